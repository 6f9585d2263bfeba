package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import app.callback.ResponseListener;

import com.melredor.db.entity.NotificationListResponse;

import kotlin.jvm.internal.Ref;

/**
 * Observer for notification database
 */

public final class NotificationObserver implements Observer<NotificationListResponse> {

    final ResponseListener listener;
    final String apiName;
    /**
     * Filled in before this observer is registered and read at callback time, so the observer can
     * remove itself from its LiveData.
     */
    final Ref.ObjectRef<LiveData<NotificationListResponse>> holder;

    /**
     * Constructor for observeNotifications method
     *
     * @param listener ResponseListener
     * @param apiName  Api name string
     * @param holder   holder of the observed LiveData<NotificationListResponse>
     */
    NotificationObserver(ResponseListener listener, String apiName, Ref.ObjectRef<LiveData<NotificationListResponse>> holder) {
        this.listener = listener;
        this.apiName = apiName;
        this.holder = holder;
    }

    /**
     * Update method callback for observeNotifications method
     *
     * @param notificationListResponse new notification list.
     */
    @Override
    public void onChanged(NotificationListResponse notificationListResponse) {
        // There is no null check: the first value, even null, is passed on as is, and the observer
        // then unregisters, so later changes are not delivered.
        listener.onResponse(notificationListResponse, apiName);
        holder.element.removeObserver(this);
    }
}
