/*
 * Holds a reusable statement that deletes every row from FAQListResponse, compiled once by
 * SharedSQLiteStatement and reused while it is free.
 */
package com.melredor.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class FaqListDeleteAllQuery extends SharedSQLiteStatement {
    FaqListDeleteAllQuery(com.melredor.db.dao.FaqDaoImpl dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public String createQuery() {
        final String query = "DELETE FROM FAQListResponse";
        return query;
    }

    final com.melredor.db.dao.FaqDaoImpl dao;
}
