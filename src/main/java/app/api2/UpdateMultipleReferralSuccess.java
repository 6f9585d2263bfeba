/*
 * Logs the update-multiple-referral reply as JSON and posts it to the LiveData from
 * ReferralRepository.updateMultipleReferral. On failure, UpdateMultipleReferralError posts an
 * empty CommonResponse there.
 */
package app.api2;

import androidx.lifecycle.MutableLiveData;

import com.melredor.model.CommonResponse;
import com.melredor.utils.MessageUtils;
import com.google.gson.Gson;

import io.reactivex.functions.Consumer;

final class UpdateMultipleReferralSuccess implements Consumer<CommonResponse> {
    final MutableLiveData result;

    UpdateMultipleReferralSuccess(MutableLiveData result) {
        this.result = result;
    }

    public final void accept(CommonResponse response) {
        //Log the api response
        MessageUtils.displayer
                .log("new/Api/update_multiple_referal RESPONSE",
                     new Gson().toJson(response));
        //Pass the response to live data
        if (response != null) {
            // Nothing is posted for a null reply.
            result.postValue(response);
        }
    }
}
