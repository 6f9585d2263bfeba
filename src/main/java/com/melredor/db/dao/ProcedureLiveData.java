/*
 * Supplies the current ProcedureResponse row as LiveData and recomputes it when the
 * ProcedureResponse table changes. On its first compute it registers a weak invalidation observer.
 * It then reads the first row, converts the stored result string back into a list and closes the
 * cursor.
 */
package com.melredor.db.dao;

import android.database.Cursor;

import androidx.lifecycle.ComputableLiveData;

import com.melredor.db.entity.ProcedureResponse;

import java.util.concurrent.Executor;

class ProcedureLiveData extends ComputableLiveData<ProcedureResponse> {
    final ProcedureDaoImpl dao;
    final androidx.room.RoomSQLiteQuery query;
    private androidx.room.InvalidationTracker.Observer observer;

    ProcedureLiveData(final ProcedureDaoImpl dao, Executor executor, androidx.room.RoomSQLiteQuery query) {
        super(executor);
        this.dao = dao;
        this.query = query;
    }

    @Override
    protected ProcedureResponse compute() {
        // Registration happens once, on the first compute. A weak observer does not keep this
        // object alive.
        if (observer == null) {
            observer = new ProcedureInvalidationObserver(this, "ProcedureResponse");
            dao.database.getInvalidationTracker().addWeakObserver(observer);
        }

        Cursor query = dao.database.query(this.query);
        try {
            // Column lookups throw if the table lacks the named column.
            int columnIndexOrThrow = query.getColumnIndexOrThrow("id");
            int columnIndexOrThrow2 = query.getColumnIndexOrThrow("result");
            int columnIndexOrThrow3 = query.getColumnIndexOrThrow("status");
            ProcedureResponse procedureResponse = null;
            // An empty table gives null. Status is nonzero for true: 1 gives true, 0 gives false.
            if (query.moveToFirst()) {
                procedureResponse = new ProcedureResponse(query.getInt(columnIndexOrThrow), dao.converter.stringToProcedureList(query
                        .getString(columnIndexOrThrow2)), query.getInt(columnIndexOrThrow3) != 0);
            }
            return procedureResponse;
        } finally {
            query.close();
        }
    }

    @Override
    protected void finalize() {
        // Returns the acquired query when this object is finalized.
        query.release();
    }
}
