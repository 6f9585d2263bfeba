package app.api2;

import androidx.lifecycle.MutableLiveData;

import com.melredor.model.CommonResponse;
import com.melredor.utils.MessageUtils;
import com.google.gson.Gson;

import io.reactivex.functions.Consumer;

/**
 * Logs the dashboard reply as JSON and posts it to the given LiveData. Its failure counterpart,
 * DashboardError, posts an empty CommonResponse.
 */
final class DashboardSuccess implements Consumer<CommonResponse> {
    final MutableLiveData result;

    DashboardSuccess(MutableLiveData result) {
        this.result = result;
    }

    public final void accept(CommonResponse response) {

        //Log the api response
        MessageUtils.displayer
                .log("new/Api/dashboard RESPONSE", new Gson().toJson(response));

        //Pass the response to live data
        if (response != null) {
            // postValue delivers on the main thread, and of quick successive posts only the last
            // may reach observers.
            result.postValue(response);
        }
    }
}
