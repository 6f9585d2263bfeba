package unnamed;

import app.callback.ResponseListener;

import com.melredor.utils.MessageUtils;

import io.reactivex.functions.Consumer;

import kotlin.Unit;

/**
 * Save Callback listener for saveFaqList method.
 */
final class FaqListSaveListener implements Consumer<Unit> {

    final String apiName;
    final ResponseListener listener;

    /**
     * Constructor for saveFaqList method
     *
     * @param listener ResponseListener
     * @param apiName  Api name string
     */
    FaqListSaveListener(String apiName, ResponseListener listener) {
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
