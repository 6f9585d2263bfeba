/*
 * Supplies the stored referral response as LiveData. compute runs the select on the query executor
 * and rebuilds a ReferralListResponse from the five columns of the first row, or returns null when
 * the table is empty. On its first run compute registers a ReferralObserver on the
 * ReferralListResponse table. Any later change to that table makes the observer call invalidate,
 * which runs compute again. The statement comes from ReferralDaoImpl.loadReferral and is released
 * when this object is finalized.
 */
package com.melredor.db.dao;

import android.database.Cursor;

import androidx.lifecycle.ComputableLiveData;
import androidx.room.InvalidationTracker;
import androidx.room.RoomSQLiteQuery;

import com.melredor.db.entity.ReferralListResponse;

import java.util.ArrayList;
import java.util.concurrent.Executor;

class ReferralLiveData extends ComputableLiveData<ReferralListResponse> {
    final ReferralDaoImpl dao;

    final RoomSQLiteQuery statement;

    /**
     * Held in a field because the invalidation tracker keeps only a weak reference; losing it
     * would let the observer be collected and stop updates.
     */
    private InvalidationTracker.Observer observer;

    ReferralLiveData(ReferralDaoImpl dao, Executor executor, RoomSQLiteQuery statement) {
        super(executor);
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    protected ReferralListResponse compute() {
        // Registration happens only on the first compute, so recomputes add no duplicate
        // observers.
        if (observer == null) {
            observer = new ReferralObserver(this, "ReferralListResponse");
            dao.database.getInvalidationTracker().addWeakObserver(observer);
        }
        final Cursor _cursor = dao.database.query(statement);
        try {
            // getColumnIndexOrThrow throws if the table lacks a column; the finally block still
            // closes the cursor.
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfResult = _cursor.getColumnIndexOrThrow("result");
            final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
            final int _cursorIndexOfMsg = _cursor.getColumnIndexOrThrow("msg");
            final int _cursorIndexOfSearchKey = _cursor.getColumnIndexOrThrow("searchKey");
            final ReferralListResponse _result;
            // Only the first row is read; any others are ignored.
            if(_cursor.moveToFirst()) {
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfResult);
                final ArrayList<ReferralListResponse.ReferralListResultItem> _tmpResult;
                // A NULL result column gives a null string here, which the converter turns into a
                // null list.
                _tmpResult = dao.converter.stringToReferralList(_tmp);
                final boolean _tmpStatus;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfStatus);
                // Any non-zero value reads as true, so a stored 1 gives true and 0 gives false.
                _tmpStatus = _tmp_1 != 0;
                final String _tmpMsg;
                _tmpMsg = _cursor.getString(_cursorIndexOfMsg);
                final String _tmpSearchKey;
                _tmpSearchKey = _cursor.getString(_cursorIndexOfSearchKey);
                _result = new ReferralListResponse(_tmpId,_tmpResult,_tmpStatus,_tmpMsg,_tmpSearchKey);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    @Override
    protected void finalize() {
        // Returns the query to Room's pool when this object is garbage collected.
        statement.release();
    }
}
