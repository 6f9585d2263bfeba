/*
 * Implements ReferralDao over a RoomDatabase: insertReferral writes through ReferralInsertAdapter
 * inside a transaction, and loadReferral returns a ReferralLiveData built on a select over
 * ReferralListResponse.
 */
package com.melredor.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.melredor.db.entity.ReferralListResponse;

public final class ReferralDaoImpl implements ReferralDao {
    /**
     * ReferralInsertAdapter and ReferralLiveData read this converter and database directly through
     * their dao reference.
     */
    final com.melredor.db.ResponseConverter converter = new com.melredor.db.ResponseConverter();
    final RoomDatabase database;
    private final EntityInsertionAdapter insertionAdapter;

    public ReferralDaoImpl(RoomDatabase __db) {
        this.database = __db;
        this.insertionAdapter = new ReferralInsertAdapter(this, __db);
    }

    @Override
    public void insertReferral(ReferralListResponse referralList) {
        // The write commits only if insert returns normally; if it throws, endTransaction in
        // finally rolls it back.
        database.beginTransaction();
        try {
            insertionAdapter.insert(referralList);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public LiveData<ReferralListResponse> loadReferral() {
        // No placeholders, hence 0 arguments; ReferralLiveData keeps the query and releases it
        // when finalized.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ReferralListResponse", 0);
        return new ReferralLiveData(this, database.getQueryExecutor(), _statement).getLiveData();
    }
}
