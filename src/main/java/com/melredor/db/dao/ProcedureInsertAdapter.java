package com.melredor.db.dao;

import com.melredor.db.entity.ProcedureResponse;

class ProcedureInsertAdapter extends b.o.b_2<ProcedureResponse> {
    final ProcedureDaoImpl owner;

    ProcedureInsertAdapter(ProcedureDaoImpl owner, b.o.f_2 database) {
        super(database);
        this.owner = owner;
    }

    /**
     * Binds the three placeholders in column order: id, result, status.
     */
    @Override
    public void a(b.p.a.f_2 statement, ProcedureResponse procedureResponse) {
        statement.a(1, (long) procedureResponse.getId());
        String procedureListToString = owner.converter.procedureListToString(procedureResponse.getResult());
        // A null converted list goes through the one-argument call instead of being passed as a
        // string.
        if (procedureListToString == null) {
            statement.a(2);
        } else {
            statement.a(2, procedureListToString);
        }
        // Stored as 1 or 0. Readers treat any nonzero value as true.
        statement.a(3, (long) (procedureResponse.getStatus() ? 1 : 0));
    }

    @Override
    public String c() {
        // A conflicting row is replaced instead of the insert failing.
        return "INSERT OR REPLACE INTO `ProcedureResponse`(`id`,`result`,`status`) VALUES (?,?,?)";
    }
}
