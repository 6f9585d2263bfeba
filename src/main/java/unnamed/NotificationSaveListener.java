package unnamed;

import app.callback.ResponseListener;

import com.melredor.utils.MessageUtils;

import io.reactivex.functions.Consumer;

import kotlin.Unit;

/**
 * Save Callback listener for saveNotifications method.
 */

final class NotificationSaveListener implements Consumer<Unit> {

    final String apiName;
    final ResponseListener listener;

    /**
     * Constructor for saveNotifications method
     *
     * @param listener ResponseListener
     * @param apiName  Api name string
     */
    NotificationSaveListener(String apiName, ResponseListener listener) {
        this.apiName = apiName;
        this.listener = listener;
    }

    /**
     * Runs with the save task's result: logs "Data added" under apiName as tag, then calls the
     * listener's onError with apiName, once per save.
     */
    @Override
    public final void accept(Unit unit) {
        MessageUtils.Companion.log(apiName, "Data added");
        listener.onError(apiName);
    }
}
