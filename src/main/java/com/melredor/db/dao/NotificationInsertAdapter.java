/*
 * Writes a NotificationListResponse as one row, storing its result list as a JSON string from the
 * owning DAO's converter.
 */
package com.melredor.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.melredor.db.entity.NotificationListResponse;

class NotificationInsertAdapter extends EntityInsertionAdapter<NotificationListResponse> {
    final NotificationListDaoImpl dao;

    NotificationInsertAdapter(NotificationListDaoImpl dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public String createQuery() {
        // INSERT OR REPLACE means a response whose id is already stored replaces that row instead
        // of failing.
        return "INSERT OR REPLACE INTO `NotificationListResponse`(`id`,`result`,`status`,`msg`) VALUES (?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, NotificationListResponse value) {
        // Bind positions start at 1 and follow createQuery's column order: id, result, status,
        // msg.
        statement.bindLong(1, value.getId());
        String _tmp;
        _tmp = dao.converter.notificationListToString(value.getResult());
        if (_tmp == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, _tmp);
        }
        final int _tmp_1;
        // Stored as 1 or 0, because SQLite has no boolean type.
        _tmp_1 = value.getStatus() ? 1 : 0;
        statement.bindLong(3, _tmp_1);
        // A null msg is written as SQL NULL.
        if (value.getMsg() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, value.getMsg());
        }
    }
}
