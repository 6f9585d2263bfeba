package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import app.callback.ResponseListener;

import com.melredor.db.entity.FAQListResponse;

import kotlin.jvm.internal.Ref;

/**
 * Observer for faq list database
 */

public final class FaqListObserver implements Observer<FAQListResponse> {

    final ResponseListener listener;
    final String apiName;
    /**
     * Filled in before this observer is registered and read at callback time, so the observer can
     * remove itself from its LiveData.
     */
    final Ref.ObjectRef<LiveData<FAQListResponse>> holder;


    /**
     * Constructor for observeFaqListById method
     *
     * @param listener ResponseListener
     * @param apiName  Api name string
     * @param holder   holder of the observed LiveData<FAQListResponse>
     */
    FaqListObserver(ResponseListener listener, String apiName, Ref.ObjectRef<LiveData<FAQListResponse>> holder) {
        this.listener = listener;
        this.apiName = apiName;
        this.holder = holder;
    }

    /**
     * Update method callback for observeFaqListById method
     *
     * @param faqListResponse new faq list.
     */
    @Override
    public void onChanged(FAQListResponse faqListResponse) {
        // A non-null list is delivered once, then the observer unregisters. On null, a placeholder
        // built from fixed arguments is sent and the observer keeps listening for a later value.
        if (faqListResponse != null) {
            listener.onResponse(faqListResponse, apiName);
            holder.element.removeObserver(this);
        } else {
            listener.onResponse(new FAQListResponse(), apiName);
        }
    }
}
