/*
 * Implements ProcedureDao over a RoomDatabase: getProcedures hands a select over ProcedureResponse
 * to a ProcedureLiveData, and insert writes through ProcedureInsertAdapter inside a transaction.
 */
package com.melredor.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.melredor.db.entity.ProcedureResponse;

public final class ProcedureDaoImpl implements ProcedureDao {
    /**
     * Read through the dao reference by the adapter and live-data classes it is passed to, so it
     * and database are package-visible.
     */
    final com.melredor.db.ResponseConverter converter = new com.melredor.db.ResponseConverter();
    final RoomDatabase database;
    private final EntityInsertionAdapter insertionAdapter;

    public ProcedureDaoImpl(RoomDatabase __db) {
        this.database = __db;
        this.insertionAdapter = new ProcedureInsertAdapter(this, __db);
    }

    @Override
    public LiveData<ProcedureResponse> getProcedures() {
        // No placeholders, so 0 arguments; ProcedureLiveData takes ownership of the acquired
        // query.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ProcedureResponse", 0);
        return new ProcedureLiveData(this, database.getQueryExecutor(), _statement).getLiveData();
    }

    @Override
    public void insert(ProcedureResponse procedureResponse) {
        // endTransaction commits only if setTransactionSuccessful ran; an exception from insert
        // rolls the write back.
        database.beginTransaction();
        try {
            insertionAdapter.insert(procedureResponse);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

}
