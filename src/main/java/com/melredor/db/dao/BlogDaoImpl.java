/*
 * Implements BlogDao over a RoomDatabase: writes go through BlogInsertAdapter inside a
 * transaction, and reads return a BlogLiveData built on a select over the GetBlogListResponse
 * table.
 */
package com.melredor.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.melredor.db.entity.GetBlogListResponse;

public final class BlogDaoImpl implements BlogDao {
    /**
     * Read directly by BlogInsertAdapter and BlogLiveData through their dao reference, which is
     * why it and database are package-visible.
     */
    final com.melredor.db.ResponseConverter converter = new com.melredor.db.ResponseConverter();
    final RoomDatabase database;
    private final EntityInsertionAdapter insertionAdapter;

    public BlogDaoImpl(RoomDatabase __db) {
        this.database = __db;
        this.insertionAdapter = new BlogInsertAdapter(this, __db);
    }

    @Override
    public void insertBlogs(GetBlogListResponse getBlogListResponse) {
        // endTransaction in the finally block commits only if setTransactionSuccessful was
        // reached; if insert throws, the write is rolled back.
        database.beginTransaction();
        try {
            insertionAdapter.insert(getBlogListResponse);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public LiveData<GetBlogListResponse> loadBlogs() {
        // The query has no placeholders, hence 0 arguments; BlogLiveData keeps the acquired
        // statement and releases it when it is finalized.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM GetBlogListResponse", 0);
        return new BlogLiveData(this, database.getQueryExecutor(), _statement).getLiveData();
    }
}
