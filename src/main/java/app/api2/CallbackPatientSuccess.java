/*
 * Logs the callback-patient reply as JSON and posts it to the LiveData from
 * ReferralRepository.callbackPatient. On failure, CallbackPatientError posts an empty
 * CommonResponse there instead.
 */
package app.api2;

import androidx.lifecycle.MutableLiveData;

import com.melredor.model.CommonResponse;
import com.melredor.utils.MessageUtils;
import com.google.gson.Gson;

import io.reactivex.functions.Consumer;

final class CallbackPatientSuccess implements Consumer<CommonResponse> {
    /**
     * This LiveData is raw, so postValue accepts any object and type agreement rests on the
     * caller.
     */
    final MutableLiveData result;

    CallbackPatientSuccess(MutableLiveData result) {
        this.result = result;
    }

    public final void accept(CommonResponse response) {

        //Log the api response
        MessageUtils.displayer
                .log("new/Api/callback_patient RESPONSE", new Gson().toJson(response));
        //Pass the response to live data
        if (response != null) {
            result.postValue(response);
        }
    }
}
