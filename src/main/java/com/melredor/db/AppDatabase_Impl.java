package com.melredor.db;

import com.melredor.db.dao.BlogDao;
import com.melredor.db.dao.BlogDaoImpl;
import com.melredor.db.dao.FaqDao;
import com.melredor.db.dao.FaqDaoImpl;
import com.melredor.db.dao.NotificationDao;
import com.melredor.db.dao.NotificationListDaoImpl;
import com.melredor.db.dao.ProcedureDao;
import com.melredor.db.dao.ProcedureDaoImpl;
import com.melredor.db.dao.ReferralDao;
import com.melredor.db.dao.ReferralDaoImpl;

/**
 * Concrete database that builds each DAO lazily, at most once per instance.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * The DAO fields are volatile so the unlocked read in each getter sees an object fully built
   * under the lock.
   */
  private volatile BlogDao _homeDao;

  private volatile FaqDao _faqDao;

  private volatile NotificationDao _referralDao;

  private volatile ProcedureDao _procedureDao;

  private volatile ReferralDao _blogDao;

  @Override
  protected b.p.a.c_2 a(b.o.a_2 configuration) {
    // Schema version 2 matches the version given to SchemaCallback. The first string is the same
    // value SchemaCallback.a writes into room_master_table.
    final b.o.h_2 _openCallback = new b.o.h_2(configuration, new SchemaCallback(this, 2), "2aa38bb4df8353d1a959d94a8b5e25f0", "f166132dfbac5a23a395ba0d6a9598f8");
    final b.p.a.c_2.b_2.a_2 _sqliteConfig = b.p.a.c_2.b_2.a(configuration.b);
    _sqliteConfig.a(configuration.c);
    _sqliteConfig.a(_openCallback);
    final b.p.a.c_2.b_2 _sqliteConfiguration = _sqliteConfig.a();
    return configuration.a.a(_sqliteConfiguration);
  }

  @Override
  protected b.o.d_2 c() {
    // Names the same seven tables that SchemaCallback.a creates. Keep the two lists in step.
    return new b.o.d_2(this, "HomeResponse","ProcedureResponse","ReferralListResponse","FAQCategoryResponse","FAQListResponse","GetBlogListResponse","NotificationListResponse");
  }

  /**
   * Double-checked lazy creation: the fast path skips the lock, and the re-check inside it stops a
   * second instance from being built.
   */
  @Override
  public BlogDao getHomeDao() {
    if (_homeDao != null) {
      return _homeDao;
    } else {
      synchronized(this) {
        if(_homeDao == null) {
          _homeDao = new BlogDaoImpl(this);
        }
        return _homeDao;
      }
    }
  }

  @Override
  public FaqDao getFaqDao() {
    if (_faqDao != null) {
      return _faqDao;
    } else {
      synchronized(this) {
        if(_faqDao == null) {
          _faqDao = new FaqDaoImpl(this);
        }
        return _faqDao;
      }
    }
  }

  /**
   * Same pattern as getHomeDao. The cached instance here is a NotificationListDaoImpl.
   */
  @Override
  public NotificationDao getReferralDao() {
    if (_referralDao != null) {
      return _referralDao;
    } else {
      synchronized(this) {
        if(_referralDao == null) {
          _referralDao = new NotificationListDaoImpl(this);
        }
        return _referralDao;
      }
    }
  }

  @Override
  public ProcedureDao getProcedureDao() {
    if (_procedureDao != null) {
      return _procedureDao;
    } else {
      synchronized(this) {
        if(_procedureDao == null) {
          _procedureDao = new ProcedureDaoImpl(this);
        }
        return _procedureDao;
      }
    }
  }

  /**
   * Same pattern as getHomeDao. The cached instance here is a ReferralDaoImpl.
   */
  @Override
  public ReferralDao getBlogDao() {
    if (_blogDao != null) {
      return _blogDao;
    } else {
      synchronized(this) {
        if(_blogDao == null) {
          _blogDao = new ReferralDaoImpl(this);
        }
        return _blogDao;
      }
    }
  }

}
