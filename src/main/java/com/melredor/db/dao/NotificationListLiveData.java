/*
 * Produces the current NotificationListResponse row off the main thread and recomputes it when the
 * table changes. On its first compute it registers a NotificationObserver for the
 * NotificationListResponse table with the DAO database's invalidation tracker. It then runs the
 * stored query, maps only the first row and closes the cursor. The DAO supplies the database and
 * the converter; the query is kept for the lifetime of this object.
 */
package com.melredor.db.dao;

import android.database.Cursor;

import androidx.lifecycle.ComputableLiveData;

import com.melredor.db.entity.NotificationListResponse;

import java.util.concurrent.Executor;

class NotificationListLiveData extends ComputableLiveData<NotificationListResponse> {
    final NotificationListDaoImpl dao;
    final androidx.room.RoomSQLiteQuery query;
    private androidx.room.InvalidationTracker.Observer observer;

    NotificationListLiveData(final NotificationListDaoImpl dao, Executor executor, androidx.room.RoomSQLiteQuery query) {
        super(executor);
        this.dao = dao;
        this.query = query;
    }

    @Override
    protected NotificationListResponse compute() {
        // The observer is created and registered once, on the first compute. A weak registration
        // means the tracker does not keep this object alive.
        if (observer == null) {
            observer = new NotificationObserver(this, "NotificationListResponse");
            dao.db.getInvalidationTracker().addWeakObserver(observer);
        }

        Cursor query = dao.db.query(this.query);
        try {
            // Columns are looked up by name. getColumnIndexOrThrow throws IllegalArgumentException
            // if a column is absent.
            int columnIndexOrThrow = query.getColumnIndexOrThrow("id");
            int columnIndexOrThrow2 = query.getColumnIndexOrThrow("result");
            int columnIndexOrThrow3 = query.getColumnIndexOrThrow("status");
            int columnIndexOrThrow4 = query.getColumnIndexOrThrow("msg");
            NotificationListResponse notificationListResponse = null;
            // Only the first row is read, so an empty table yields null. Status is stored as an
            // integer, and any nonzero value means true: 1 gives true, 0 gives false.
            if (query.moveToFirst()) {
                notificationListResponse = new NotificationListResponse(query.getInt(columnIndexOrThrow), dao.converter.stringToNotificationList(query
                        .getString(columnIndexOrThrow2)), query.getInt(columnIndexOrThrow3) != 0, query.getString(columnIndexOrThrow4));
            }
            return notificationListResponse;
        } finally {
            // The cursor is closed even when mapping a row throws.
            query.close();
        }
    }

    @Override
    protected void finalize() {
        // Releases the acquired query when this object is finalized.
        query.release();
    }
}
