/*
 * Contract for saving a ProcedureResponse and observing the stored one as LiveData.
 */
package com.melredor.db.dao;

import androidx.lifecycle.LiveData;

import com.melredor.db.entity.ProcedureResponse;

public interface ProcedureDao {

    void insert(ProcedureResponse data);

    LiveData<ProcedureResponse> getProcedures();
}
