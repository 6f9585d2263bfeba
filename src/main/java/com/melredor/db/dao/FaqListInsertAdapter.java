/*
 * Writes an FAQListResponse as one row, with its result list turned into a JSON string by the
 * owning FaqDaoImpl's converter.
 */
package com.melredor.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.melredor.db.entity.FAQListResponse;

class FaqListInsertAdapter extends EntityInsertionAdapter<FAQListResponse> {
    final com.melredor.db.dao.FaqDaoImpl dao;

    FaqListInsertAdapter(com.melredor.db.dao.FaqDaoImpl dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public String createQuery() {
        // INSERT OR REPLACE makes a list response with an already stored id overwrite that row;
        // loadFaqList looks rows up by this same id.
        return "INSERT OR REPLACE INTO `FAQListResponse`(`id`,`result`,`status`,`message`) VALUES (?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, FAQListResponse value) {
        // Bind positions start at 1 and follow createQuery's column order: id, result, status,
        // message.
        statement.bindLong(1, value.getId());
        String _tmp;
        _tmp = dao.converter.faqListToString(value.getResult());
        if (_tmp == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, _tmp);
        }
        final int _tmp_1;
        // SQLite has no boolean type, so true is stored as 1 and false as 0.
        _tmp_1 = value.getStatus() ? 1 : 0;
        statement.bindLong(3, _tmp_1);
        // A null message is stored as SQL NULL.
        if (value.getMessage() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, value.getMessage());
        }
    }
}
