/*
 * Handles the single-patient reply the same way as the referral search. It logs a marker and the
 * JSON, tags the response with the searchText passed to ReferralRepository.getSinglePatientData,
 * and posts it to that LiveData.
 */
package app.api2;

import androidx.lifecycle.MutableLiveData;

import com.melredor.db.entity.ReferralListResponse;
import com.melredor.utils.MessageUtils;
import com.google.gson.Gson;

import io.reactivex.functions.Consumer;

final class SinglePatientSuccess implements Consumer<ReferralListResponse> {
    final MutableLiveData result;
    /**
     * Fixed at construction, so every response this consumer handles gets the same key.
     */
    final String searchKey;

    SinglePatientSuccess(String searchKey,MutableLiveData result) {
        this.searchKey=searchKey;
        this.result = result;
    }

    public final void accept(ReferralListResponse response) {

        MessageUtils.displayer.log("$$$$","####");
        //Log the api response
        MessageUtils.displayer
                .log("new/Api/single_patient_data RESPONSE",
                        new Gson().toJson(response));
        //Pass the response to live data
        if (response != null) {
            response.setSearchKey(searchKey);
            result.postValue(response);
        }
    }
}
