package app.api2;

import androidx.lifecycle.v;

import com.melredor.model.CommonResponse;
import com.melredor.utils.MessageUtils;
import com.google.gson.Gson;

import d.b.d.d_2;

/**
 * Handle singUp Api success response
 */
final class SignUpSuccess<T> implements d_2<CommonResponse> {
    final v result;

    SignUpSuccess(v result) {
        this.result = result;
    }

    public final void accept(CommonResponse response) {

        //Log the api response
        MessageUtils.displayer
                .log("new/Api/sign_up RESPONSE", new Gson().toJson(response));

        //Pass the response to live data
        if (response != null) {
            // A null response is logged only; observers receive a value only when one is present.
            result.a(response);
        }
    }
}
