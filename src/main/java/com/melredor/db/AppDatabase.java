/*
 * Room database definition that exposes five DAOs and keeps one shared instance in a static
 * volatile field. DatabaseProvider.getDatabase builds that instance lazily, with double-checked
 * locking on the class object, from the application context and the stored database name, and
 * later calls return the same object. clearInstance empties the field, so the next getDatabase
 * call builds a new database.
 */
package com.melredor.db;

import android.content.Context;

import com.melredor.db.dao.BlogDao;
import com.melredor.db.dao.FaqDao;
import com.melredor.db.dao.NotificationDao;
import com.melredor.db.dao.ProcedureDao;
import com.melredor.db.dao.ReferralDao;

public abstract class AppDatabase extends androidx.room.RoomDatabase {

    private static String databaseName = "bids-db";
    private static volatile AppDatabase instance = null;

    /**
     * The provider's constructor is private, so outside AppDatabase this field is the only way to
     * reach it.
     */
    public static final DatabaseProvider provider = new DatabaseProvider();

    public abstract BlogDao getBlogDao();

    public abstract FaqDao getFaqDao();

    public abstract NotificationDao getNotificationDao();

    public abstract ProcedureDao getProcedureDao();

    public abstract ReferralDao getReferralDao();


    public static final class DatabaseProvider {
        private DatabaseProvider() {
        }

        public final AppDatabase getDatabase(Context context) {
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(context, "context");
            // The unlocked first check keeps the common path, where the instance already exists,
            // free of synchronization.
            if (getInstance() == null) {
                synchronized (AppDatabase.class) {
                    // A thread that waited here finds the instance another one built, and keeps it.
                    if (getInstance() != null) {
                        return getInstance();
                    }
                    // Room builds the generated AppDatabase_Impl for this abstract class, using
                    // the application context rather than the caller's.
                    androidx.room.RoomDatabase.Builder builder = androidx.room.Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, provider.getDatabaseName());
                    // With this fallback, a schema version that has no migration path wipes and
                    // recreates the tables instead of failing to open.
                    builder.fallbackToDestructiveMigration();
                    setInstance((AppDatabase) builder.build());
                }
            }
            return getInstance();
        }

        public final void clearInstance() {
            setInstance(null);
        }

        public final void setInstance(AppDatabase database) {
            AppDatabase.setInstance(database);
        }

        public final String getDatabaseName() {
            return AppDatabase.getDatabaseName();
        }

        public final AppDatabase getInstance() {
            return AppDatabase.getInstance();
        }
    }

    public static final void setInstance(AppDatabase database) {
        instance = database;
    }

    public static final String getDatabaseName() {
        return databaseName;
    }

    public static final AppDatabase getInstance() {
        return instance;
    }
}
