/*
 * Writes an FAQCategoryResponse as one row, storing its result list as a JSON string built by the
 * owning FaqDaoImpl's converter.
 */
package com.melredor.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.melredor.db.entity.FAQCategoryResponse;

class FaqCategoryInsertAdapter extends EntityInsertionAdapter<FAQCategoryResponse> {
    final com.melredor.db.dao.FaqDaoImpl dao;

    FaqCategoryInsertAdapter(com.melredor.db.dao.FaqDaoImpl dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public String createQuery() {
        // INSERT OR REPLACE makes a category response whose id is already stored overwrite that
        // row instead of failing.
        return "INSERT OR REPLACE INTO `FAQCategoryResponse`(`id`,`result`,`status`,`message`) VALUES (?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, FAQCategoryResponse value) {
        // Bind positions start at 1 and follow createQuery's column order: id, result, status,
        // message.
        statement.bindLong(1, value.getId());
        String _tmp;
        _tmp = dao.converter.faqCategoryListToString(value.getResult());
        if (_tmp == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, _tmp);
        }
        final int _tmp_1;
        // Stored as 1 for true and 0 for false, because SQLite has no boolean type.
        _tmp_1 = value.getStatus() ? 1 : 0;
        statement.bindLong(3, _tmp_1);
        // message may be null and is stored as SQL NULL in that case.
        if (value.getMessage() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, value.getMessage());
        }
    }
}
