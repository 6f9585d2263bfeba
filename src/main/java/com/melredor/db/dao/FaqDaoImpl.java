/*
 * Implements FaqDao over a RoomDatabase. The constructor builds one helper object per statement
 * and passes each of them this instance, so the helpers can reach the converter and database
 * fields. The load methods hand a freshly acquired query to a LiveData class, which keeps and
 * later releases it. insertFaqList writes through FaqListInsertAdapter inside a transaction.
 */
package com.melredor.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.melredor.db.entity.FAQCategoryResponse;
import com.melredor.db.entity.FAQListResponse;

public final class FaqDaoImpl implements FaqDao {
    /**
     * Read directly by the insert adapters and live-data classes through their dao reference, so
     * it and database stay package-visible.
     */
    final com.melredor.db.ResponseConverter converter = new com.melredor.db.ResponseConverter();
    final RoomDatabase database;
    private final EntityInsertionAdapter categoryInsertionAdapter;

    private final EntityInsertionAdapter faqListInsertionAdapter;

    /**
     * Each SharedSQLiteStatement compiles its SQL once and reuses it across executions.
     */
    private final SharedSQLiteStatement deleteFaqCategoryQuery;

    private final SharedSQLiteStatement deleteAllFaqCategoriesQuery;

    private final SharedSQLiteStatement deleteFaqListQuery;

    private final SharedSQLiteStatement deleteAllFaqListQuery;

    public FaqDaoImpl(RoomDatabase __db) {
        this.database = __db;
        this.categoryInsertionAdapter = new FaqCategoryInsertAdapter(this, __db);
        this.faqListInsertionAdapter = new FaqListInsertAdapter(this, __db);
        this.deleteFaqCategoryQuery = new FaqCategoryDeleteQuery(this, __db);
        this.deleteAllFaqCategoriesQuery = new FaqCategoryDeleteAllQuery(this, __db);
        this.deleteFaqListQuery = new FaqListDeleteQuery(this, __db);
        this.deleteAllFaqListQuery = new FaqListDeleteAllQuery(this, __db);
    }

    @Override
    // FAQ Category
    public LiveData<FAQCategoryResponse> loadFaqCategories() {
        // No placeholders, so the query is acquired with 0 arguments.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM FAQCategoryResponse", 0);
        return new FaqCategoryLiveData(this, database.getQueryExecutor(), _statement).getLiveData();
    }

    @Override
    // FAQ List
    public LiveData<FAQListResponse> loadFaqList(int id) {
        // One placeholder, so the query is acquired with capacity 1 and id is bound at position 1.
        // The LiveData shows only that id's row, but it recomputes after any change to
        // FAQListResponse, because its observer watches the whole table.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM FAQListResponse where id = ?", 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        return new FaqListLiveData(this, database.getQueryExecutor(), _statement).getLiveData();
    }

    @Override
    public void insertFaqList(FAQListResponse faqListResponse) {
        // Commits only if insert returns; if it throws, endTransaction rolls the write back.
        database.beginTransaction();
        try {
            faqListInsertionAdapter.insert(faqListResponse);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
