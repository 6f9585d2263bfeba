package com.melredor.db;

import com.melredor.db.entity.ProcedureResponse;

import java.util.ArrayList;

// Captures the full generic type of the procedure result list.
public final class ProcedureItemTypeToken extends com.google.gson.reflect.TypeToken<ArrayList<ProcedureResponse.ProcedureResultItem>> {
    /**
     * Package-private, so only code in com.melredor.db creates this token.
     */
    ProcedureItemTypeToken() {
    }
}
