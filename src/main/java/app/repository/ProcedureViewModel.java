/*
 * ViewModel for procedure lists and referrals. Each method creates a ReferralRepository through
 * createProcedureApi, forwards the token and any parameter map, and returns the repository's
 * LiveData directly. Listing procedures needs only the token. Submitting, updating and callbacks
 * return a CommonResponse, while fetching and searching return a ReferralListResponse.
 */
package app.repository;

import androidx.lifecycle.MutableLiveData;

import com.melredor.db.entity.ProcedureResponse;
import com.melredor.db.entity.ReferralListResponse;
import com.melredor.model.CommonResponse;

import java.util.HashMap;

public final class ProcedureViewModel extends ApiViewModel {


    public final MutableLiveData<ProcedureResponse> fetchProcedures(String token) {
        return createProcedureApi().getProcedureList(token);
    }

    public final MutableLiveData<CommonResponse> submitProcedure(String token, HashMap<String, String> params) {
        return createProcedureApi().addMultipleProcedureReferral(token, params);
    }

    public final MutableLiveData<ReferralListResponse> fetchReferrals(String token, HashMap<String, String> params) {
        // Reads referrals through getSinglePatientData with a fixed empty third argument, whereas
        // searchReferrals passes the caller's searchText to a separate search call.
        return createProcedureApi().getSinglePatientData(token, params, "");
    }

    public final MutableLiveData<ReferralListResponse> searchReferrals(String token, HashMap<String, String> params, String searchText) {
        return createProcedureApi().searchProcedureReferral(token, params, searchText);
    }

    public final MutableLiveData<CommonResponse> updateMultipleReferral(String token, HashMap<String, String> params) {
        return createProcedureApi().updateMultipleReferral(token, params);
    }

    public final MutableLiveData<CommonResponse> callbackPatient(String token, HashMap<String, String> params) {
        return createProcedureApi().callbackPatient(token, params);
    }


}
