/*
 * Supplies the stored blog response as LiveData. ComputableLiveData runs compute on the query
 * executor, and compute maps the first row of the select back into a GetBlogListResponse, or
 * returns null when the table is empty. On its first run compute registers a BlogObserver. A
 * change to the table makes that observer call invalidate, which runs compute again. The statement
 * comes from BlogDaoImpl.loadBlogs and is released when this object is finalized.
 */
package com.melredor.db.dao;

import android.database.Cursor;

import androidx.lifecycle.ComputableLiveData;
import androidx.room.InvalidationTracker;
import androidx.room.RoomSQLiteQuery;

import com.melredor.db.entity.GetBlogListResponse;

import java.util.ArrayList;
import java.util.concurrent.Executor;

class BlogLiveData extends ComputableLiveData<GetBlogListResponse> {
    final com.melredor.db.dao.BlogDaoImpl dao;

    final RoomSQLiteQuery statement;

    /**
     * Kept in a field because the tracker holds the observer only weakly; without this reference
     * it could be collected and updates would stop arriving.
     */
    private InvalidationTracker.Observer observer;

    BlogLiveData(com.melredor.db.dao.BlogDaoImpl dao, Executor executor, RoomSQLiteQuery statement) {
        super(executor);
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    protected GetBlogListResponse compute() {
        // Registers only on the first compute, so later recomputes add no further observers.
        if (observer == null) {
            observer = new BlogObserver(this, "GetBlogListResponse");
            dao.database.getInvalidationTracker().addWeakObserver(observer);
        }
        final Cursor _cursor = dao.database.query(statement);
        try {
            // getColumnIndexOrThrow throws if a column is missing; the finally block still closes
            // the cursor in that case.
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfMsg = _cursor.getColumnIndexOrThrow("msg");
            final int _cursorIndexOfResult = _cursor.getColumnIndexOrThrow("result");
            final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
            final GetBlogListResponse _result;
            // Only the first row is read; any further rows are ignored.
            if(_cursor.moveToFirst()) {
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpMsg;
                _tmpMsg = _cursor.getString(_cursorIndexOfMsg);
                final ArrayList<GetBlogListResponse.BlogsResultItem> _tmpResult;
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfResult);
                _tmpResult = dao.converter.stringToBlogList(_tmp);
                final boolean _tmpStatus;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfStatus);
                // Any non-zero value reads back as true, so a stored 1 becomes true and 0 becomes
                // false.
                _tmpStatus = _tmp_1 != 0;
                _result = new GetBlogListResponse(_tmpId,_tmpMsg,_tmpResult,_tmpStatus);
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
        // Returns the query to Room's statement pool; this runs only when the object is garbage
        // collected.
        statement.release();
    }
}
