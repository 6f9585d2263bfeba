/*
 * Logs the add-multiple-referral reply as JSON and posts it to the LiveData that
 * ReferralRepository returned. On failure, AddProcedureReferralError fills that LiveData with an
 * empty CommonResponse.
 */
package app.api2;

import androidx.lifecycle.MutableLiveData;

import com.melredor.model.CommonResponse;
import com.melredor.utils.MessageUtils;
import com.google.gson.Gson;

import io.reactivex.functions.Consumer;

final class AddProcedureReferralSuccess implements Consumer<CommonResponse> {
    final MutableLiveData result;

    AddProcedureReferralSuccess(MutableLiveData result) {
        this.result = result;
    }

    public final void accept(CommonResponse response) {
        //Log the api response
        MessageUtils.displayer
                .log("new/Api/add_multile_procedure_referal RESPONSE",
                     new Gson().toJson(response));
        //Pass the response to live data
        if (response != null) {
            // A null reply posts nothing, so observers get no value.
            result.postValue(response);
        }
    }
}
