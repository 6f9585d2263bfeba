/*
 * Supplies the stored FAQ category response as LiveData. compute runs the select on the query
 * executor, rebuilds an FAQCategoryResponse from the first row, and returns null when the table is
 * empty. The first compute registers a FaqCategoryObserver on the FAQCategoryResponse table. Any
 * later change to that table calls invalidate, which runs compute again. The statement comes from
 * FaqDaoImpl.loadFaqCategories and is released when this object is finalized.
 */
package com.melredor.db.dao;

import android.database.Cursor;

import androidx.lifecycle.ComputableLiveData;
import androidx.room.InvalidationTracker;
import androidx.room.RoomSQLiteQuery;

import com.melredor.db.entity.FAQCategoryResponse;

import java.util.ArrayList;
import java.util.concurrent.Executor;

class FaqCategoryLiveData extends ComputableLiveData<FAQCategoryResponse> {
    final com.melredor.db.dao.FaqDaoImpl dao;

    final RoomSQLiteQuery statement;

    /**
     * Held here because the invalidation tracker keeps only a weak reference; dropping this field
     * would let the observer be collected and stop updates.
     */
    private InvalidationTracker.Observer observer;

    FaqCategoryLiveData(com.melredor.db.dao.FaqDaoImpl dao, Executor executor, RoomSQLiteQuery statement) {
        super(executor);
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    protected FAQCategoryResponse compute() {
        // Registers only on the first compute, so recomputes never stack up duplicate observers.
        if (observer == null) {
            observer = new FaqCategoryObserver(this, "FAQCategoryResponse");
            dao.database.getInvalidationTracker().addWeakObserver(observer);
        }
        final Cursor _cursor = dao.database.query(statement);
        try {
            // Column lookups throw if a column is absent, and the finally block closes the cursor
            // even then.
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfResult = _cursor.getColumnIndexOrThrow("result");
            final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
            final int _cursorIndexOfMessage = _cursor.getColumnIndexOrThrow("message");
            final FAQCategoryResponse _result;
            // Only the first row is used.
            if(_cursor.moveToFirst()) {
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final ArrayList<FAQCategoryResponse.FAQCategoryResultItem> _tmpResult;
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfResult);
                _tmpResult = dao.converter.stringToFaqCategoryList(_tmp);
                final boolean _tmpStatus;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfStatus);
                // Any non-zero stored value becomes true; 1 gives true and 0 gives false.
                _tmpStatus = _tmp_1 != 0;
                final String _tmpMessage;
                _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
                _result = new FAQCategoryResponse(_tmpId,_tmpResult,_tmpStatus,_tmpMessage);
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
        // Returns the query to Room's pool once this object is garbage collected.
        statement.release();
    }
}
