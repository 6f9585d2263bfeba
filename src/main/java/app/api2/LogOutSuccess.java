/*
 * Logs the log-out reply as JSON and, when it is not null, posts it to the given LiveData. On
 * failure, LogOutError posts an empty CommonResponse there.
 */
package app.api2;

import androidx.lifecycle.MutableLiveData;

import com.melredor.model.CommonResponse;
import com.melredor.utils.MessageUtils;
import com.google.gson.Gson;

import io.reactivex.functions.Consumer;

final class LogOutSuccess implements Consumer<CommonResponse> {
    final MutableLiveData result;

    LogOutSuccess(MutableLiveData result) {
        this.result = result;
    }

    /**
     * Gson renders a null reply as the text null, so the log line still appears.
     */
    public final void accept(CommonResponse response) {

        //Log the api response
        MessageUtils.displayer
                .log("new/Api/log_out RESPONSE", new Gson().toJson(response));

        //Pass the response to live data
        if (response != null) {
            result.postValue(response);
        }
    }
}
