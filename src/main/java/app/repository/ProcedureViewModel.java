package app.repository;

import androidx.lifecycle.v;

import com.melredor.db.entity.ProcedureResponse;
import com.melredor.db.entity.ReferralListResponse;
import com.melredor.model.CommonResponse;

import java.util.HashMap;

/**
 * Every call builds a new ReferralRepository through createProcedureApi and returns its result as
 * is.
 */
public final class ProcedureViewModel extends ApiViewModel {


    public final v<ProcedureResponse> fetchProcedures(String token) {
        return createProcedureApi().getProcedureList(token);
    }

    public final v<CommonResponse> submitProcedure(String token, HashMap<String, String> params) {
        return createProcedureApi().addMultipleProcedureReferral(token, params);
    }

    public final v<ReferralListResponse> fetchReferrals(String token, HashMap<String, String> params) {
        // Always passes an empty string as the third argument. searchReferrals forwards the
        // caller's text instead.
        return createProcedureApi().getSinglePatientData(token, params, "");
    }

    public final v<ReferralListResponse> searchReferrals(String token, HashMap<String, String> params, String searchText) {
        return createProcedureApi().searchProcedureReferral(token, params, searchText);
    }

    public final v<CommonResponse> editProcedure(String token, HashMap<String, String> params) {
        return createProcedureApi().updateMultipleReferral(token, params);
    }

    public final v<CommonResponse> removeProcedure(String token, HashMap<String, String> params) {
        return createProcedureApi().callbackPatient(token, params);
    }


}
