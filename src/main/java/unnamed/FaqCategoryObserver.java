package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import app.callback.ResponseListener;

import com.melredor.db.entity.FAQCategoryResponse;

import kotlin.jvm.internal.Ref;

/**
 * Observer for faq categories database
 */

public final class FaqCategoryObserver implements Observer<FAQCategoryResponse> {

    final ResponseListener listener;
    final String apiName;
    /**
     * Filled in before this observer is registered and read at callback time, so the observer can
     * remove itself from the LiveData it observes.
     */
    final Ref.ObjectRef<LiveData<FAQCategoryResponse>> holder;

    /**
     * Constructor for observeFaqCategories method
     *
     * @param listener ResponseListener
     * @param apiName  Api name string
     * @param holder   holder of the observed LiveData<FAQCategoryResponse>
     */
    FaqCategoryObserver(ResponseListener listener, String apiName, Ref.ObjectRef<LiveData<FAQCategoryResponse>> holder) {
        this.listener = listener;
        this.apiName = apiName;
        this.holder = holder;
    }


    /**
     * Update method callback for observeFaqCategories method
     *
     * @param faqCategoryResponse new faq categories list.
     */
    @Override
    public void onChanged(FAQCategoryResponse faqCategoryResponse) {
        // Non-null categories are delivered once, then the observer unregisters. On null, a
        // placeholder built from fixed arguments is sent and observation continues, so later data
        // still arrives.
        if (faqCategoryResponse != null) {
            listener.onResponse(faqCategoryResponse, apiName);
            holder.element.removeObserver(this);
        } else {
            listener.onResponse(new FAQCategoryResponse(), apiName);
        }
    }
}
