/*
 * Stores and reads the single-table NotificationListResponse data through Room. Reads return a
 * NotificationListLiveData that runs on the database's query executor. Writes go through a
 * NotificationInsertAdapter inside a transaction. The database, the adapter and the converter are
 * held here and reached by those helper classes through this object.
 */
package com.melredor.db.dao;

import androidx.lifecycle.LiveData;

import com.melredor.db.ResponseConverter;
import com.melredor.db.entity.NotificationListResponse;

public final class NotificationListDaoImpl implements NotificationDao {
    final androidx.room.RoomDatabase db;
    private final androidx.room.EntityInsertionAdapter<NotificationListResponse> insertionAdapter;
    /**
     * Package-visible so NotificationListLiveData can turn the stored result column back into a
     * list.
     */
    final ResponseConverter converter = new ResponseConverter();

    public NotificationListDaoImpl(androidx.room.RoomDatabase database) {
        db = database;
        insertionAdapter = new NotificationInsertAdapter(this, database);
    }
    @Override
    public LiveData<NotificationListResponse> loadNotifications() {
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM NotificationListResponse", 0);
        // Each call acquires a fresh query and builds a new live data object, so every caller gets
        // its own recomputing source.
        return new NotificationListLiveData( this, db.getQueryExecutor(), query).getLiveData();
    }
    @Override
    public void insertNotifications(NotificationListResponse response) {
        // The insert runs in a transaction. endTransaction commits only if
        // setTransactionSuccessful was reached, so an exception from insert rolls the write back.
        db.beginTransaction();
        try {
            insertionAdapter.insert(response);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

}
