package unnamed;

import com.melredor.db.AppDatabase;
import com.melredor.db.dao.NotificationDao;
import com.melredor.db.entity.NotificationListResponse;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Async task to update notification new notification list to notification database.
 */
final class NotificationSaveTask implements Callable<Unit> {

    final AppDatabase database;
    final NotificationListResponse response;

    /**
     * Constructor for saveNotifications method
     *
     * @param database AppDatabase instance
     * @param response    New notification list
     */
    NotificationSaveTask(AppDatabase database, NotificationListResponse response) {
        this.database = database;
        this.response = response;
    }

    /**
     * Returns Unit.INSTANCE only after the insert; a null database or DAO skips it and returns
     * null.
     */
    @Override
    public final Unit call() {
        Unit result = null;
        if (this.database != null) {
            NotificationDao notificationDao = database.getNotificationDao();
            if (notificationDao != null) {
                notificationDao.insertNotifications(response);
                result = Unit.INSTANCE;
            }
        }
        return result;
    }
}
