package com.melredor.db;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Schema callback for AppDatabase_Impl. It creates, drops and checks the seven response tables.
 */
class SchemaCallback extends b.o.h_2.a_2 {
    final AppDatabase_Impl database;


    /**
     * AppDatabase_Impl passes 2, matching the version in its open callback.
     */
    SchemaCallback(AppDatabase_Impl database, int version) {
        super(version);
        this.database = database;
    }

    /**
     * Creates every table. IF NOT EXISTS lets this run again without failing. The NOT NULL markers
     * here must agree with the booleans checked in e.
     */
    @Override
    public void a(b.p.a.b_2 db) {
        db.b("CREATE TABLE IF NOT EXISTS `HomeResponse` (`id` INTEGER NOT NULL, `status` TEXT NOT NULL, `statusCode` TEXT NOT NULL, `message` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.b("CREATE TABLE IF NOT EXISTS `ProcedureResponse` (`id` INTEGER NOT NULL, `result` TEXT, `status` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // ReferralListResponse is the only table with a searchKey column, and it is NOT NULL.
        db.b("CREATE TABLE IF NOT EXISTS `ReferralListResponse` (`id` INTEGER NOT NULL, `result` TEXT, `status` INTEGER NOT NULL, `msg` TEXT NOT NULL, `searchKey` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.b("CREATE TABLE IF NOT EXISTS `FAQCategoryResponse` (`id` INTEGER NOT NULL, `result` TEXT, `status` INTEGER NOT NULL, `message` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.b("CREATE TABLE IF NOT EXISTS `FAQListResponse` (`id` INTEGER NOT NULL, `result` TEXT, `status` INTEGER NOT NULL, `message` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.b("CREATE TABLE IF NOT EXISTS `GetBlogListResponse` (`id` INTEGER NOT NULL, `msg` TEXT NOT NULL, `result` TEXT, `status` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Here result is NOT NULL, unlike the other tables, where result may be null.
        db.b("CREATE TABLE IF NOT EXISTS `NotificationListResponse` (`id` INTEGER NOT NULL, `result` TEXT NOT NULL, `status` INTEGER NOT NULL, `msg` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.b("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row at id 42 however often this runs. The stored string
        // equals the first string in AppDatabase_Impl's open callback.
        db.b("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"2aa38bb4df8353d1a959d94a8b5e25f0\")");
    }

    /**
     * Drops the seven data tables but leaves room_master_table in place. IF EXISTS means a missing
     * table is not an error.
     */
    @Override
    public void b(b.p.a.b_2 db) {
        db.b("DROP TABLE IF EXISTS `HomeResponse`");
        db.b("DROP TABLE IF EXISTS `ProcedureResponse`");
        db.b("DROP TABLE IF EXISTS `ReferralListResponse`");
        db.b("DROP TABLE IF EXISTS `FAQCategoryResponse`");
        db.b("DROP TABLE IF EXISTS `FAQListResponse`");
        db.b("DROP TABLE IF EXISTS `GetBlogListResponse`");
        db.b("DROP TABLE IF EXISTS `NotificationListResponse`");
    }

    /**
     * Calls a(db) on each element of database.g in list order. It does nothing when g is null.
     */
    @Override
    protected void c(b.p.a.b_2 db) {
        if (database.g != null) {
            int i = 0;

            for(int size = database.g.size(); i < size; ++i) {
                ((b.o.f_2.b_2)database.g.get(i)).a(db);
            }
        }

    }

    @Override
    public void d(b.p.a.b_2 db) {
        // Stores db on the database first, so database.a(db) and every callback after it already
        // see the field set.
        database.a = db;
        database.a(db);
        if (database.g != null) {
            for(int i = 0, n = database.g.size(); i < n; ++i) {
                b.o.f_2.b_2 cb = (b.o.f_2.b_2) database.g.get(i);
                cb.b(db);
            }

        }

    }

    /**
     * Checks the tables in creation order. The first mismatch throws IllegalStateException with
     * the expected and found text, and later tables are not checked.
     */
    @Override
    protected void e(b.p.a.b_2 db) {
        // The capacity equals the number of columns put: 4 here, then 3, 5, 4, 4, 4, 4 for the
        // tables below.
        HashMap columns = new HashMap(4);
        byte emptyCapacity = 0;
        // The third argument mirrors NOT NULL in the CREATE statements. Column order does not
        // matter because the columns go into a HashMap.
        columns.put("id", new b.o.b.a_2.a_3("id", "INTEGER", true, 1));
        columns.put("status", new b.o.b.a_2.a_3("status", "TEXT", true, 0));
        columns.put("statusCode", new b.o.b.a_2.a_3("statusCode", "TEXT", true, 0));
        columns.put("message", new b.o.b.a_2.a_3("message", "TEXT", true, 0));
        // Both foreign keys and indices are expected to be empty for every table.
        HashSet foreignKeys = new HashSet(emptyCapacity);
        HashSet indices = new HashSet(emptyCapacity);
        b.o.b.a_2 expected = new b.o.b.a_2("HomeResponse", columns, foreignKeys, indices);
        b.o.b.a_2 hRes = b.o.b.a_2.a(db, "HomeResponse");
        if (!expected.equals(hRes)) {
            throw new IllegalStateException("Migration didn't properly handle HomeResponse(com.melredor.db.entity.HomeResponse).\n Expected:\n" + expected + "\n" + " Found:\n" + hRes);
        } else {
            columns = new HashMap(3);
            columns.put("id", new b.o.b.a_2.a_3("id", "INTEGER", true, 1));
            // False because ProcedureResponse.result is declared without NOT NULL.
            columns.put("result", new b.o.b.a_2.a_3("result", "TEXT", false, 0));
            columns.put("status", new b.o.b.a_2.a_3("status", "INTEGER", true, 0));
            HashSet procedureForeignKeys = new HashSet(0);
            HashSet pRes3 = new HashSet(0);
            b.o.b.a_2 pRes2 = new b.o.b.a_2("ProcedureResponse", columns, procedureForeignKeys, pRes3);
            b.o.b.a_2 pRes1 = b.o.b.a_2.a(db, "ProcedureResponse");
            if (!pRes2.equals(pRes1)) {
                throw new IllegalStateException("Migration didn't properly handle ProcedureResponse(com.melredor.db.entity.ProcedureResponse).\n Expected:\n" + pRes2 + "\n" + " Found:\n" + pRes1);
            } else {
                columns = new HashMap(5);
                columns.put("id", new b.o.b.a_2.a_3("id", "INTEGER", true, 1));
                columns.put("result", new b.o.b.a_2.a_3("result", "TEXT", false, 0));
                columns.put("status", new b.o.b.a_2.a_3("status", "INTEGER", true, 0));
                columns.put("msg", new b.o.b.a_2.a_3("msg", "TEXT", true, 0));
                // searchKey must be present and non-nullable, matching its CREATE statement.
                columns.put("searchKey", new b.o.b.a_2.a_3("searchKey", "TEXT", true, 0));
                HashSet referralForeignKeys = new HashSet(0);
                HashSet listRes3 = new HashSet(0);
                b.o.b.a_2 listRes2 = new b.o.b.a_2("ReferralListResponse", columns, referralForeignKeys, listRes3);
                b.o.b.a_2 listRes1 = b.o.b.a_2.a(db, "ReferralListResponse");
                if (!listRes2.equals(listRes1)) {
                    throw new IllegalStateException("Migration didn't properly handle ReferralListResponse(com.melredor.db.entity.ReferralListResponse).\n Expected:\n" + listRes2 + "\n" + " Found:\n" + listRes1);
                } else {
                    columns = new HashMap(4);
                    columns.put("id", new b.o.b.a_2.a_3("id", "INTEGER", true, 1));
                    columns.put("result", new b.o.b.a_2.a_3("result", "TEXT", false, 0));
                    columns.put("status", new b.o.b.a_2.a_3("status", "INTEGER", true, 0));
                    columns.put("message", new b.o.b.a_2.a_3("message", "TEXT", true, 0));
                    HashSet faqCategoryForeignKeys = new HashSet(0);
                    HashSet faqCatRes3 = new HashSet(0);
                    b.o.b.a_2 faqCatRes2 = new b.o.b.a_2("FAQCategoryResponse", columns, faqCategoryForeignKeys, faqCatRes3);
                    b.o.b.a_2 faqCatRes1 = b.o.b.a_2.a(db, "FAQCategoryResponse");
                    if (!faqCatRes2.equals(faqCatRes1)) {
                        throw new IllegalStateException("Migration didn't properly handle FAQCategoryResponse(com.melredor.db.entity.FAQCategoryResponse).\n Expected:\n" + faqCatRes2 + "\n" + " Found:\n" + faqCatRes1);
                    } else {
                        columns = new HashMap(4);
                        columns.put("id", new b.o.b.a_2.a_3("id", "INTEGER", true, 1));
                        columns.put("result", new b.o.b.a_2.a_3("result", "TEXT", false, 0));
                        columns.put("status", new b.o.b.a_2.a_3("status", "INTEGER", true, 0));
                        columns.put("message", new b.o.b.a_2.a_3("message", "TEXT", true, 0));
                        HashSet faqListForeignKeys = new HashSet(0);
                        HashSet faqListRes3 = new HashSet(0);
                        b.o.b.a_2 faqListRes2 = new b.o.b.a_2("FAQListResponse", columns, faqListForeignKeys, faqListRes3);
                        b.o.b.a_2 faqListRes1 = b.o.b.a_2.a(db, "FAQListResponse");
                        if (!faqListRes2.equals(faqListRes1)) {
                            throw new IllegalStateException("Migration didn't properly handle FAQListResponse(com.melredor.db.entity.FAQListResponse).\n Expected:\n" + faqListRes2 + "\n" + " Found:\n" + faqListRes1);
                        } else {
                            columns = new HashMap(4);
                            columns.put("id", new b.o.b.a_2.a_3("id", "INTEGER", true, 1));
                            // The CREATE statement puts msg before result, but the order of puts
                            // into the map has no effect.
                            columns.put("msg", new b.o.b.a_2.a_3("msg", "TEXT", true, 0));
                            columns.put("result", new b.o.b.a_2.a_3("result", "TEXT", false, 0));
                            columns.put("status", new b.o.b.a_2.a_3("status", "INTEGER", true, 0));
                            HashSet blogListForeignKeys = new HashSet(0);
                            HashSet blogListRes3 = new HashSet(0);
                            b.o.b.a_2 blogListRes2 = new b.o.b.a_2("GetBlogListResponse", columns, blogListForeignKeys, blogListRes3);
                            b.o.b.a_2 blogListRes1 = b.o.b.a_2.a(db, "GetBlogListResponse");
                            if (!blogListRes2.equals(blogListRes1)) {
                                throw new IllegalStateException("Migration didn't properly handle GetBlogListResponse(com.melredor.db.entity.GetBlogListResponse).\n Expected:\n" + blogListRes2 + "\n" + " Found:\n" + blogListRes1);
                            } else {
                                columns = new HashMap(4);
                                columns.put("id", new b.o.b.a_2.a_3("id", "INTEGER", true, 1));
                                // True here, unlike the other tables, because
                                // NotificationListResponse.result is NOT NULL.
                                columns.put("result", new b.o.b.a_2.a_3("result", "TEXT", true, 0));
                                columns.put("status", new b.o.b.a_2.a_3("status", "INTEGER", true, 0));
                                columns.put("msg", new b.o.b.a_2.a_3("msg", "TEXT", true, 0));
                                HashSet notificationForeignKeys = new HashSet(0);
                                HashSet notListRes3 = new HashSet(0);
                                b.o.b.a_2 notListRes2 = new b.o.b.a_2("NotificationListResponse", columns, notificationForeignKeys, notListRes3);
                                b.o.b.a_2 notListRes1 = b.o.b.a_2.a(db, "NotificationListResponse");
                                if (!notListRes2.equals(notListRes1)) {
                                    throw new IllegalStateException("Migration didn't properly handle NotificationListResponse(com.melredor.db.entity.NotificationListResponse).\n Expected:\n" + notListRes2 + "\n" + " Found:\n" + notListRes1);
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
