/*
 * Logs the notification-list reply as JSON and posts it to the given LiveData. On failure,
 * NotificationError posts an empty NotificationListResponse to the same kind of LiveData.
 */
package app.api2;

import androidx.lifecycle.MutableLiveData;

import com.melredor.db.entity.NotificationListResponse;
import com.melredor.utils.MessageUtils;
import com.google.gson.Gson;

import io.reactivex.functions.Consumer;

final class NotificationSuccess implements Consumer<NotificationListResponse> {
    /**
     * This field is untyped, so observers must expect a NotificationListResponse.
     */
    final MutableLiveData result;

    NotificationSuccess(MutableLiveData result) {
        this.result = result;
    }

    public final void accept(NotificationListResponse response) {

        //Log the api response
        MessageUtils.displayer
                .log("new/Api/list_notification RESPONSE", new Gson().toJson(response));

        //Pass the response to live data
        if (response != null) {
            result.postValue(response);
        }
    }
}
