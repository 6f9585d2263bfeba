/*
 * Holds a reusable statement that deletes the FAQCategoryResponse row with a given id; the caller
 * binds that id at position 1 before executing.
 */
package com.melredor.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class FaqCategoryDeleteQuery extends SharedSQLiteStatement {
    FaqCategoryDeleteQuery(com.melredor.db.dao.FaqDaoImpl dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public String createQuery() {
        final String query = "DELETE FROM FAQCategoryResponse where id = ?";
        return query;
    }

    final com.melredor.db.dao.FaqDaoImpl dao;
}
