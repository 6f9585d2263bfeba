package com.melredor.db.dao;

import androidx.lifecycle.LiveData;

import com.melredor.db.Converters;
import com.melredor.db.entity.NotificationListResponse;

/**
 * Notification DAO: rows are written through the insertion adapter and read back as live data.
 */
public final class NotificationListDaoImpl implements NotificationDao {
    final b.o.f_2 db;
    private final b.o.b_2<NotificationListResponse> insertionAdapter;
    final Converters converters = new Converters();

    public NotificationListDaoImpl(b.o.f_2 database) {
        db = database;
        insertionAdapter = new NotificationInsertAdapter(this, database);
    }
    @Override
    public LiveData<NotificationListResponse> loadNotifications() {
        b.o.i query = b.o.i.a("SELECT * FROM NotificationListResponse", 0);
        return new NotificationListLiveData( this, db.h(), query).b();
    }
    @Override
    public void insertNotifications(NotificationListResponse response) {
        // The call inside try runs only if the insert returns normally. The one in finally runs on
        // every path, including a throwing insert.
        db.b();
        try {
            insertionAdapter.a(response);
            db.k();
        } finally {
            db.d();
        }
    }

}
