/*
 * Schema delegate that RoomOpenHelper calls to create, drop, open and check the seven response
 * tables plus Room's master table. createAllTables and dropAllTables run raw SQL, while onCreate
 * and onOpen forward to the database's registered callbacks, with onOpen first handing the
 * database to AppDatabase_Impl.open. validateMigration rebuilds the expected shape of each table
 * as a TableInfo and compares it with what TableInfo.read finds, stopping at the first table that
 * differs. The column lists in createAllTables, validateMigration and AppDatabase_Impl must all
 * describe the same tables.
 */
package com.melredor.db;

import java.util.HashMap;
import java.util.HashSet;

class SchemaCallback extends androidx.room.RoomOpenHelper.Delegate {
    /**
     * Owning database; its callbacks() and open() expose protected RoomDatabase state to this
     * delegate.
     */
    final AppDatabase_Impl database;


    /**
     * The version is handed unchanged to the Delegate base class.
     */
    SchemaCallback(AppDatabase_Impl database, int version) {
        super(version);
        this.database = database;
    }

    /**
     * Creates every table. IF NOT EXISTS lets this run again without failing. The NOT NULL markers
     * here must agree with the booleans checked in validateMigration.
     */
    @Override
    public void createAllTables(androidx.sqlite.db.SupportSQLiteDatabase db) {
        // HomeResponse differs from the others: status is TEXT, it has a statusCode column and no
        // result column, and every column is NOT NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `HomeResponse` (`id` INTEGER NOT NULL, `status` TEXT NOT NULL, `statusCode` TEXT NOT NULL, `message` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // result is the only nullable column here, matching the false notNull flag for result in
        // validateMigration.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ProcedureResponse` (`id` INTEGER NOT NULL, `result` TEXT, `status` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Same as ProcedureResponse plus NOT NULL msg and searchKey columns.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ReferralListResponse` (`id` INTEGER NOT NULL, `result` TEXT, `status` INTEGER NOT NULL, `msg` TEXT NOT NULL, `searchKey` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `FAQCategoryResponse` (`id` INTEGER NOT NULL, `result` TEXT, `status` INTEGER NOT NULL, `message` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `FAQListResponse` (`id` INTEGER NOT NULL, `result` TEXT, `status` INTEGER NOT NULL, `message` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `GetBlogListResponse` (`id` INTEGER NOT NULL, `msg` TEXT NOT NULL, `result` TEXT, `status` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Unlike the other result columns, NotificationListResponse.result is NOT NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `NotificationListResponse` (`id` INTEGER NOT NULL, `result` TEXT NOT NULL, `status` INTEGER NOT NULL, `msg` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Room's master table holds the schema identity hash that the open helper compares when it
        // opens the database.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row id 42 with INSERT OR REPLACE keeps a single row, so running this again overwrites
        // the hash instead of adding a second row.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"2aa38bb4df8353d1a959d94a8b5e25f0\")");
    }

    /**
     * Drops the seven response tables but leaves room_master_table; IF EXISTS keeps it from
     * failing on tables that were never created.
     */
    @Override
    public void dropAllTables(androidx.sqlite.db.SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `HomeResponse`");
        db.execSQL("DROP TABLE IF EXISTS `ProcedureResponse`");
        db.execSQL("DROP TABLE IF EXISTS `ReferralListResponse`");
        db.execSQL("DROP TABLE IF EXISTS `FAQCategoryResponse`");
        db.execSQL("DROP TABLE IF EXISTS `FAQListResponse`");
        db.execSQL("DROP TABLE IF EXISTS `GetBlogListResponse`");
        db.execSQL("DROP TABLE IF EXISTS `NotificationListResponse`");
    }

    /**
     * Calls onCreate(db) on each callback of the database in list order. It does nothing when there are none.
     */
    @Override
    protected void onCreate(androidx.sqlite.db.SupportSQLiteDatabase db) {
        if (database.callbacks() != null) {
            int i = 0;

            // The size is read once before the loop; with three callbacks the loop calls onCreate
            // on indices 0, 1 and 2, in that order.
            for(int size = database.callbacks().size(); i < size; ++i) {
                ((androidx.room.RoomDatabase.Callback)database.callbacks().get(i)).onCreate(db);
            }
        }

    }

    @Override
    public void onOpen(androidx.sqlite.db.SupportSQLiteDatabase db) {
        // Stores db on the database first, so the invalidation tracker and every callback after it already
        // see the field set.
        database.open(db);
        if (database.callbacks() != null) {
            // The count n is taken once, so a callback appended while the loop runs is not called
            // this time.
            for(int i = 0, n = database.callbacks().size(); i < n; ++i) {
                androidx.room.RoomDatabase.Callback cb = (androidx.room.RoomDatabase.Callback) database.callbacks().get(i);
                cb.onOpen(db);
            }

        }

    }

    /**
     * Checks the seven response tables in a fixed order, HomeResponse first and
     * NotificationListResponse last, and throws IllegalStateException at the first mismatch, so
     * later tables are not checked. Each expected column is TableInfo.Column(name, type, notNull,
     * primary key position), where position 1 marks the single primary key column and 0 a non-key
     * column. A matching table falls through to the next else branch; if all seven match, the
     * method returns normally.
     */
    @Override
    protected void validateMigration(androidx.sqlite.db.SupportSQLiteDatabase db) {
        // The initial capacity matches the four HomeResponse columns.
        HashMap columns = new HashMap(4);
        // Zero capacity for the foreign-key and index sets, which stay empty because none of these
        // tables declares either.
        byte emptyCapacity = 0;
        // id is primary key position 1 and NOT NULL, matching PRIMARY KEY(`id`) and INTEGER NOT
        // NULL in createAllTables.
        columns.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1));
        // status is TEXT here but INTEGER in every other table, so its type must not be copied
        // across tables.
        columns.put("status", new androidx.room.util.TableInfo.Column("status", "TEXT", true, 0));
        columns.put("statusCode", new androidx.room.util.TableInfo.Column("statusCode", "TEXT", true, 0));
        columns.put("message", new androidx.room.util.TableInfo.Column("message", "TEXT", true, 0));
        HashSet foreignKeys = new HashSet(emptyCapacity);
        HashSet indices = new HashSet(emptyCapacity);
        androidx.room.util.TableInfo expected = new androidx.room.util.TableInfo("HomeResponse", columns, foreignKeys, indices);
        // Reads the table's actual columns, foreign keys and indices from the open database.
        androidx.room.util.TableInfo hRes = androidx.room.util.TableInfo.read(db, "HomeResponse");
        // Any difference in a column's type, notNull flag or key position makes this comparison
        // fail.
        if (!expected.equals(hRes)) {
            // The message prints both descriptions, so the differing column can be found by
            // reading Expected against Found.
            throw new IllegalStateException("Migration didn't properly handle HomeResponse(com.melredor.db.entity.HomeResponse).\n Expected:\n" + expected + "\n" + " Found:\n" + hRes);
        } else {
            // A fresh map for each table, because the previous map still belongs to the TableInfo
            // built from it.
            columns = new HashMap(3);
            columns.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1));
            // false matches the plain result TEXT column, which may hold NULL.
            columns.put("result", new androidx.room.util.TableInfo.Column("result", "TEXT", false, 0));
            columns.put("status", new androidx.room.util.TableInfo.Column("status", "INTEGER", true, 0));
            HashSet procedureForeignKeys = new HashSet(0);
            HashSet pRes3 = new HashSet(0);
            androidx.room.util.TableInfo pRes2 = new androidx.room.util.TableInfo("ProcedureResponse", columns, procedureForeignKeys, pRes3);
            androidx.room.util.TableInfo pRes1 = androidx.room.util.TableInfo.read(db, "ProcedureResponse");
            if (!pRes2.equals(pRes1)) {
                throw new IllegalStateException("Migration didn't properly handle ProcedureResponse(com.melredor.db.entity.ProcedureResponse).\n Expected:\n" + pRes2 + "\n" + " Found:\n" + pRes1);
            } else {
                // Capacity 5 for the five ReferralListResponse columns, the widest table.
                columns = new HashMap(5);
                columns.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1));
                columns.put("result", new androidx.room.util.TableInfo.Column("result", "TEXT", false, 0));
                columns.put("status", new androidx.room.util.TableInfo.Column("status", "INTEGER", true, 0));
                columns.put("msg", new androidx.room.util.TableInfo.Column("msg", "TEXT", true, 0));
                // searchKey exists only in this table and is NOT NULL, matching createAllTables.
                columns.put("searchKey", new androidx.room.util.TableInfo.Column("searchKey", "TEXT", true, 0));
                HashSet referralForeignKeys = new HashSet(0);
                HashSet listRes3 = new HashSet(0);
                androidx.room.util.TableInfo listRes2 = new androidx.room.util.TableInfo("ReferralListResponse", columns, referralForeignKeys, listRes3);
                androidx.room.util.TableInfo listRes1 = androidx.room.util.TableInfo.read(db, "ReferralListResponse");
                if (!listRes2.equals(listRes1)) {
                    throw new IllegalStateException("Migration didn't properly handle ReferralListResponse(com.melredor.db.entity.ReferralListResponse).\n Expected:\n" + listRes2 + "\n" + " Found:\n" + listRes1);
                } else {
                    // FAQCategoryResponse and FAQListResponse expect identical columns; only the
                    // table name differs.
                    columns = new HashMap(4);
                    columns.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1));
                    columns.put("result", new androidx.room.util.TableInfo.Column("result", "TEXT", false, 0));
                    columns.put("status", new androidx.room.util.TableInfo.Column("status", "INTEGER", true, 0));
                    columns.put("message", new androidx.room.util.TableInfo.Column("message", "TEXT", true, 0));
                    HashSet faqCategoryForeignKeys = new HashSet(0);
                    HashSet faqCatRes3 = new HashSet(0);
                    androidx.room.util.TableInfo faqCatRes2 = new androidx.room.util.TableInfo("FAQCategoryResponse", columns, faqCategoryForeignKeys, faqCatRes3);
                    androidx.room.util.TableInfo faqCatRes1 = androidx.room.util.TableInfo.read(db, "FAQCategoryResponse");
                    if (!faqCatRes2.equals(faqCatRes1)) {
                        throw new IllegalStateException("Migration didn't properly handle FAQCategoryResponse(com.melredor.db.entity.FAQCategoryResponse).\n Expected:\n" + faqCatRes2 + "\n" + " Found:\n" + faqCatRes1);
                    } else {
                        columns = new HashMap(4);
                        columns.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1));
                        columns.put("result", new androidx.room.util.TableInfo.Column("result", "TEXT", false, 0));
                        columns.put("status", new androidx.room.util.TableInfo.Column("status", "INTEGER", true, 0));
                        columns.put("message", new androidx.room.util.TableInfo.Column("message", "TEXT", true, 0));
                        HashSet faqListForeignKeys = new HashSet(0);
                        HashSet faqListRes3 = new HashSet(0);
                        androidx.room.util.TableInfo faqListRes2 = new androidx.room.util.TableInfo("FAQListResponse", columns, faqListForeignKeys, faqListRes3);
                        androidx.room.util.TableInfo faqListRes1 = androidx.room.util.TableInfo.read(db, "FAQListResponse");
                        if (!faqListRes2.equals(faqListRes1)) {
                            throw new IllegalStateException("Migration didn't properly handle FAQListResponse(com.melredor.db.entity.FAQListResponse).\n Expected:\n" + faqListRes2 + "\n" + " Found:\n" + faqListRes1);
                        } else {
                            // msg is put before result, as in the CREATE statement, though map
                            // order does not affect the comparison.
                            columns = new HashMap(4);
                            columns.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1));
                            columns.put("msg", new androidx.room.util.TableInfo.Column("msg", "TEXT", true, 0));
                            columns.put("result", new androidx.room.util.TableInfo.Column("result", "TEXT", false, 0));
                            columns.put("status", new androidx.room.util.TableInfo.Column("status", "INTEGER", true, 0));
                            HashSet blogListForeignKeys = new HashSet(0);
                            HashSet blogListRes3 = new HashSet(0);
                            androidx.room.util.TableInfo blogListRes2 = new androidx.room.util.TableInfo("GetBlogListResponse", columns, blogListForeignKeys, blogListRes3);
                            androidx.room.util.TableInfo blogListRes1 = androidx.room.util.TableInfo.read(db, "GetBlogListResponse");
                            if (!blogListRes2.equals(blogListRes1)) {
                                throw new IllegalStateException("Migration didn't properly handle GetBlogListResponse(com.melredor.db.entity.GetBlogListResponse).\n Expected:\n" + blogListRes2 + "\n" + " Found:\n" + blogListRes1);
                            } else {
                                columns = new HashMap(4);
                                columns.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1));
                                // true here, unlike the other result columns, because
                                // NotificationListResponse.result is NOT NULL in createAllTables.
                                columns.put("result", new androidx.room.util.TableInfo.Column("result", "TEXT", true, 0));
                                columns.put("status", new androidx.room.util.TableInfo.Column("status", "INTEGER", true, 0));
                                columns.put("msg", new androidx.room.util.TableInfo.Column("msg", "TEXT", true, 0));
                                HashSet notificationForeignKeys = new HashSet(0);
                                HashSet notListRes3 = new HashSet(0);
                                androidx.room.util.TableInfo notListRes2 = new androidx.room.util.TableInfo("NotificationListResponse", columns, notificationForeignKeys, notListRes3);
                                androidx.room.util.TableInfo notListRes1 = androidx.room.util.TableInfo.read(db, "NotificationListResponse");
                                // No else follows this last check, so a matching
                                // NotificationListResponse ends the method normally.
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
