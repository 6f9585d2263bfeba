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
        // A non-null list is delivered once, then the observer unregisters. On null (an empty
        // table), a placeholder is sent and the observer stays registered, so a later value
        // still arrives.
        if (notificationListResponse != null) {
            listener.onResponse(notificationListResponse, apiName);
            holder.element.removeObserver(this);
        } else {
            listener.onResponse(new NotificationListResponse(), apiName);
        }
    }
}
