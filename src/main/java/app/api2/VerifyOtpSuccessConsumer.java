/*
 * Success path for OTP verification: logs the UserInfoResponse as JSON through Gson, then posts it
 * into the LiveData shared with VerifyOtpErrorConsumer.
 */
package app.api2;

import androidx.lifecycle.MutableLiveData;

import com.melredor.model.UserInfoResponse;
import com.melredor.utils.MessageUtils;
import com.google.gson.Gson;

import io.reactivex.functions.Consumer;

final class VerifyOtpSuccessConsumer implements Consumer<UserInfoResponse> {
    final MutableLiveData result;

    VerifyOtpSuccessConsumer(MutableLiveData result) {
        this.result = result;
    }

    @Override
    public final void accept(UserInfoResponse response) {
        MessageUtils.Companion.log("new/Api/verify_otp RESPONSE", new Gson().toJson(response));
        // A null response is logged as the text null and nothing is posted to observers.
        if (response != null) {
                this.result.postValue(response);
        }
    }
}
