package unnamed;

import com.melredor.db.AppDatabase;
import com.melredor.db.dao.FaqDao;
import com.melredor.db.entity.FAQListResponse;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Async task to update faq new faq list to faq database.
 */

final class FaqListSaveTask implements Callable<Unit> {

    final AppDatabase database;
    final FAQListResponse response;

    /**
     * Constructor for saveFaqList method
     *
     * @param database AppDatabase instance
     * @param response    New faq list
     */
    FaqListSaveTask(AppDatabase database, FAQListResponse response) {
        this.database = database;
        this.response = response;
    }

    /**
     * Returns Unit.INSTANCE only once the insert has run; a null database or DAO skips the insert
     * and returns null. The response is passed on unchecked.
     */
    @Override
    public final Unit call() {
        Unit result = null;
        if (this.database != null) {
            FaqDao faqDao = database.getFaqDao();
            if (faqDao != null) {
                faqDao.insertFaqList(response);
                result = Unit.INSTANCE;
            }
        }
        return result;
    }
}
