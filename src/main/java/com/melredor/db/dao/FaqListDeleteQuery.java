/*
 * Holds a reusable statement that deletes the FAQListResponse row with a given id; the id must be
 * bound at position 1 before it is executed.
 */
package com.melredor.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class FaqListDeleteQuery extends SharedSQLiteStatement {
    FaqListDeleteQuery(com.melredor.db.dao.FaqDaoImpl dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public String createQuery() {
        final String query = "DELETE FROM FAQListResponse where id = ?";
        return query;
    }

    final com.melredor.db.dao.FaqDaoImpl dao;
}
