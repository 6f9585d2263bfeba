package app.api2;

import androidx.lifecycle.MutableLiveData;

import com.melredor.model.CommonResponse;
import com.melredor.utils.MessageUtils;
import com.google.gson.Gson;

import io.reactivex.functions.Consumer;

/**
 * Handle singUp Api success response
 */
final class SignUpSuccess implements Consumer<CommonResponse> {
    final MutableLiveData result;

    SignUpSuccess(MutableLiveData result) {
        this.result = result;
    }

    public final void accept(CommonResponse response) {

        //Log the api response
        MessageUtils.displayer
                .log("new/Api/sign_up RESPONSE", new Gson().toJson(response));

        //Pass the response to live data
        if (response != null) {
            // A null response is logged only; observers receive a value only when one is present.
            result.postValue(response);
        }
    }
}
