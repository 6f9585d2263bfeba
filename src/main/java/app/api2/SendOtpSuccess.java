package app.api2;

import androidx.lifecycle.MutableLiveData;

import com.melredor.model.CommonResponse;
import com.melredor.utils.MessageUtils;
import com.google.gson.Gson;

import io.reactivex.functions.Consumer;

/**
 * Handle sendOtp Api success response
 */
final class SendOtpSuccess implements Consumer<CommonResponse> {
    final MutableLiveData result;

    SendOtpSuccess(MutableLiveData result) {
        this.result = result;
    }

    public final void accept(CommonResponse response) {

        //Log the api response
        MessageUtils.displayer
                .log("new/Api/send_otp RESPONSE", new Gson().toJson(response));

        //Pass the response to live data
        if (response != null) {
            // Only a non-null response is posted; a null one is logged and otherwise ignored.
            result.postValue(response);
        }
    }
}
