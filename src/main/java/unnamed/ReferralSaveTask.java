package unnamed;

import com.melredor.db.AppDatabase;
import com.melredor.db.dao.ReferralDao;
import com.melredor.db.entity.ReferralListResponse;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Async task to update referral new referral list to referral database.
 */

final class ReferralSaveTask implements Callable<Unit> {

    final AppDatabase database;
    final ReferralListResponse response;

    /**
     * Constructor for saveReferrals method
     *
     * @param database AppDatabase instance
     * @param referralListResponse    New referral list
     */


    ReferralSaveTask(AppDatabase database, ReferralListResponse referralListResponse) {
        this.database = database;
        response = referralListResponse;
    }

    /**
     * Returns Unit.INSTANCE only after the insert has run; a null database or DAO skips it and
     * returns null.
     */
    @Override
    public final Unit call() {
        Unit result = null;
        if (this.database != null) {
            ReferralDao referralDao = database.getReferralDao();
            if (referralDao != null) {
                referralDao.insertReferral(this.response);
                result = Unit.INSTANCE;
            }
        }
        return result;
    }
}
