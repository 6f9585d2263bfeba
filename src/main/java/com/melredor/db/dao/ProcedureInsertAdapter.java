package com.melredor.db.dao;

import com.melredor.db.entity.ProcedureResponse;

/**
 * Room insertion adapter for ProcedureResponse. It serialises the result list through the owning
 * DAO's converter and writes with INSERT OR REPLACE, so a row with the same id is overwritten.
 */
class ProcedureInsertAdapter extends androidx.room.EntityInsertionAdapter<ProcedureResponse> {
    final ProcedureDaoImpl owner;

    ProcedureInsertAdapter(ProcedureDaoImpl owner, androidx.room.RoomDatabase database) {
        super(database);
        this.owner = owner;
    }

    @Override
    public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, ProcedureResponse procedureResponse) {
        // Placeholders are 1-based and follow the column order in createQuery: id, then result,
        // then status.
        statement.bindLong(1, (long) procedureResponse.getId());
        String procedureListToString = owner.converter.procedureListToString(procedureResponse.getResult());
        // A null serialised list is stored as SQL NULL, because bindString does not accept null.
        if (procedureListToString == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, procedureListToString);
        }
        // The boolean is stored as 1 for true and 0 for false, matching the nonzero test used when
        // reading.
        statement.bindLong(3, (long) (procedureResponse.getStatus() ? 1 : 0));
    }

    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `ProcedureResponse`(`id`,`result`,`status`) VALUES (?,?,?)";
    }
}
