/*
 * Writes a ReferralListResponse as one row of five columns, storing its result list as a JSON
 * string built by ReferralDaoImpl's converter.
 */
package com.melredor.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.melredor.db.entity.ReferralListResponse;

class ReferralInsertAdapter extends EntityInsertionAdapter<ReferralListResponse> {
    final ReferralDaoImpl dao;

    ReferralInsertAdapter(ReferralDaoImpl dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public String createQuery() {
        // INSERT OR REPLACE makes a response with an already stored id overwrite that row,
        // searchKey included.
        return "INSERT OR REPLACE INTO `ReferralListResponse`(`id`,`result`,`status`,`msg`,`searchKey`) VALUES (?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, ReferralListResponse value) {
        // Bind positions start at 1 and follow createQuery's column order: id, result, status,
        // msg, searchKey.
        statement.bindLong(1, value.getId());
        String _tmp;
        _tmp = dao.converter.referralListToString(value.getResult());
        if (_tmp == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, _tmp);
        }
        final int _tmp_1;
        // SQLite has no boolean type, so true becomes 1 and false becomes 0.
        _tmp_1 = value.getStatus() ? 1 : 0;
        statement.bindLong(3, _tmp_1);
        if (value.getMsg() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, value.getMsg());
        }
        // A null searchKey is stored as SQL NULL, and ReferralLiveData reads it back as null.
        if (value.getSearchKey() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, value.getSearchKey());
        }
    }
}
