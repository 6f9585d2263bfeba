package unnamed;

import app.callback.ResponseListener;

import com.melredor.utils.MessageUtils;

import io.reactivex.functions.Consumer;

import kotlin.Unit;

/**
 * Save Callback listener for saveBlogList method.
 */

final class BlogListSaveListener implements Consumer<Unit> {

    final ResponseListener listener;
    final String apiName;

    /**
     * Constructor for saveBlogList method
     *
     * @param listener ResponseListener
     * @param apiName  Api name string
     */
    BlogListSaveListener(String apiName, ResponseListener listener) {
        // Takes apiName first, then the listener; ReferralSaveListener takes them in the reverse
        // order.
        this.apiName = apiName;
        this.listener = listener;
    }

    /**
     * Runs with the save task's result: logs "Data added" under apiName as tag, then calls the
     * listener's onError with apiName.
     */
    @Override
    public final void accept(Unit unit) {
        MessageUtils.Companion.log(apiName, "Data added");
        listener.onError(apiName);
    }
}
