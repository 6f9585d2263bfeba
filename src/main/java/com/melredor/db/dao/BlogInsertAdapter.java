/*
 * Writes a GetBlogListResponse as one row, turning its result list into a JSON string through the
 * owning DAO's converter.
 */
package com.melredor.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.melredor.db.entity.GetBlogListResponse;

class BlogInsertAdapter extends EntityInsertionAdapter<GetBlogListResponse> {
    final BlogDaoImpl dao;

    BlogInsertAdapter(BlogDaoImpl dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public String createQuery() {
        // INSERT OR REPLACE makes a response whose id is already stored overwrite that row instead
        // of failing.
        return "INSERT OR REPLACE INTO `GetBlogListResponse`(`id`,`msg`,`result`,`status`) VALUES (?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, GetBlogListResponse value) {
        // Bind positions start at 1 and follow the column order in createQuery: id, msg, result,
        // status.
        statement.bindLong(1, value.getId());
        if (value.getMsg() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, value.getMsg());
        }
        String _tmp;
        _tmp = dao.converter.blogListToString(value.getResult());
        if (_tmp == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, _tmp);
        }
        final int _tmp_1;
        // SQLite has no boolean type, so true is stored as 1 and false as 0.
        _tmp_1 = value.getStatus() ? 1 : 0;
        statement.bindLong(4, _tmp_1);
    }
}
