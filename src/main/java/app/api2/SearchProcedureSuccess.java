/*
 * Handles the referral search reply. It logs a marker and the JSON body, stamps the request's
 * search text onto the response, and posts it to the LiveData from
 * ReferralRepository.searchProcedureReferral.
 */
package app.api2;

import androidx.lifecycle.MutableLiveData;

import com.melredor.db.entity.ReferralListResponse;
import com.melredor.utils.MessageUtils;
import com.google.gson.Gson;

import io.reactivex.functions.Consumer;

final class SearchProcedureSuccess implements Consumer<ReferralListResponse> {
    final MutableLiveData result;
    final String searchKey;

    SearchProcedureSuccess(String searchKey,MutableLiveData result) {
        this.searchKey=searchKey;
        this.result = result;
    }

    public final void accept(ReferralListResponse response) {

        MessageUtils.displayer.log("$$$$","####");
        //Log the api response
        MessageUtils.displayer
                .log("new/Api/list_search_procedure_referal RESPONSE",
                        new Gson().toJson(response));
        //Pass the response to live data
        if (response != null) {
            // The key is set before posting, so an observer reading the value can tell which
            // search text produced it.
            response.setSearchKey(searchKey);
            result.postValue(response);
        }
    }
}
