/*
 * Concrete Room database for AppDatabase. createOpenHelper wires a SchemaCallback into the SQLite
 * open helper, so table creation, open callbacks and schema checks go through it, while the
 * invalidation tracker watches the same seven tables. Each DAO getter creates its implementation
 * once, under a lock on this object, and caches it in a volatile field. clearAllTables deletes
 * every row from those tables; callbacks and open give SchemaCallback access to protected
 * RoomDatabase state.
 */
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

public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Each DAO field stays null until its getter first runs; volatile lets the unlocked check see a
   * DAO published by another thread.
   */
  private volatile BlogDao _blogDao;

  private volatile FaqDao _faqDao;

  private volatile NotificationDao _notificationDao;

  private volatile ProcedureDao _procedureDao;

  private volatile ReferralDao _referralDao;

  @Override
  protected androidx.sqlite.db.SupportSQLiteOpenHelper createOpenHelper(androidx.room.DatabaseConfiguration configuration) {
    // Schema version 2 matches the version given to SchemaCallback. The first string is the same
    // value SchemaCallback.createAllTables writes into room_master_table.
    final androidx.room.RoomOpenHelper _openCallback = new androidx.room.RoomOpenHelper(configuration, new SchemaCallback(this, 2), "2aa38bb4df8353d1a959d94a8b5e25f0", "f166132dfbac5a23a395ba0d6a9598f8");
    // Builds the SQLite helper configuration from Room's context and file name, with the
    // RoomOpenHelper as its callback, and lets the configured factory create the helper.
    final androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration.Builder _sqliteConfig = androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
    _sqliteConfig.name(configuration.name);
    _sqliteConfig.callback(_openCallback);
    final androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration _sqliteConfiguration = _sqliteConfig.build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfiguration);
  }

  @Override
  protected androidx.room.InvalidationTracker createInvalidationTracker() {
    // Names the same seven tables that SchemaCallback.createAllTables creates. Keep the two lists in step.
    return new androidx.room.InvalidationTracker(this, "HomeResponse","ProcedureResponse","ReferralListResponse","FAQCategoryResponse","FAQListResponse","GetBlogListResponse","NotificationListResponse");
  }

  /**
   * The unlocked read serves the cached DAO; otherwise the second null check under the lock makes
   * racing threads share one BlogDaoImpl.
   */
  @Override
  public BlogDao getBlogDao() {
    if (_blogDao != null) {
      return _blogDao;
    } else {
      synchronized(this) {
        if(_blogDao == null) {
          _blogDao = new BlogDaoImpl(this);
        }
        return _blogDao;
      }
    }
  }

  /**
   * Same lazy, locked creation as getBlogDao, caching one FaqDaoImpl.
   */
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
   * Same pattern as getBlogDao. The cached instance here is a NotificationListDaoImpl.
   */
  @Override
  public NotificationDao getNotificationDao() {
    if (_notificationDao != null) {
      return _notificationDao;
    } else {
      synchronized(this) {
        if(_notificationDao == null) {
          _notificationDao = new NotificationListDaoImpl(this);
        }
        return _notificationDao;
      }
    }
  }

  /**
   * Same lazy, locked creation as getBlogDao, caching one ProcedureDaoImpl.
   */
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
   * Same pattern as getBlogDao. The cached instance here is a ReferralDaoImpl.
   */
  @Override
  public ReferralDao getReferralDao() {
    if (_referralDao != null) {
      return _referralDao;
    } else {
      synchronized(this) {
        if(_referralDao == null) {
          _referralDao = new ReferralDaoImpl(this);
        }
        return _referralDao;
      }
    }
  }

  /**
   * Empties every table in one transaction, so no cached response outlives it.
   */
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, since the deletes and VACUUM below block.
    super.assertNotMainThread();
    final androidx.sqlite.db.SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      for (String table : new String[] {"HomeResponse","ProcedureResponse","ReferralListResponse","FAQCategoryResponse","FAQListResponse","GetBlogListResponse","NotificationListResponse"}) {
        _db.execSQL("DELETE FROM `" + table + "`");
      }
      // Without this mark, endTransaction rolls the deletes back.
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after the transaction ends, whether it committed or not; the full checkpoint copies
      // the write-ahead log into the main database file.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction, so it runs only when no outer transaction is
      // still open; it rebuilds the file to drop freed pages.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /** RoomDatabase keeps these protected; SchemaCallback reaches them through here. */
  java.util.List<androidx.room.RoomDatabase.Callback> callbacks() {
    return mCallbacks;
  }

  /**
   * Called from SchemaCallback.onOpen before any open callback; stores the open database and sets
   * up the invalidation tracker on it.
   */
  void open(androidx.sqlite.db.SupportSQLiteDatabase db) {
    mDatabase = db;
    internalInitInvalidationTracker(db);
  }
}
