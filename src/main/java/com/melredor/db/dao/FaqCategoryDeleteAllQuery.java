/*
 * Holds a reusable statement that deletes every row from FAQCategoryResponse;
 * SharedSQLiteStatement compiles it once and reuses it while it is not in use.
 */
package com.melredor.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class FaqCategoryDeleteAllQuery extends SharedSQLiteStatement {
    FaqCategoryDeleteAllQuery(com.melredor.db.dao.FaqDaoImpl dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public String createQuery() {
        final String query = "DELETE FROM FAQCategoryResponse";
        return query;
    }

    final com.melredor.db.dao.FaqDaoImpl dao;
}
