package unnamed;

import app.callback.ResponseListener;

import com.melredor.utils.MessageUtils;

import io.reactivex.functions.Consumer;

import kotlin.Unit;

/**
 * Save Callback listener for saveReferrals method.
 */

final class ReferralSaveListener implements Consumer<Unit> {

    final ResponseListener listener;
    final String apiName;

    /**
     * Constructor for saveReferrals method
     *
     * @param listener ResponseListener
     * @param apiName  Api name string
     */
    ReferralSaveListener(ResponseListener listener, String apiName) {
        // Takes the listener first, then apiName, the reverse of the other save listeners.
        this.listener = listener;
        this.apiName = apiName;
    }

    @Override
    public final void accept(Unit unit) {
        // The log tag is fixed here rather than taken from apiName; the listener still receives
        // apiName.
        MessageUtils.Companion.log("ReferralListResponse", "Data added");
        listener.onError(apiName);
    }
}
