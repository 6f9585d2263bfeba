/*
 * Success path for the FAQ list request: logs the FAQListResponse as JSON through Gson, then posts
 * it into the LiveData shared with FaqListErrorConsumer.
 */
package app.api2;

import androidx.lifecycle.MutableLiveData;

import com.melredor.db.entity.FAQListResponse;
import com.melredor.utils.MessageUtils;
import com.google.gson.Gson;

import io.reactivex.functions.Consumer;

final class FaqListSuccessConsumer implements Consumer<FAQListResponse> {
    final MutableLiveData result;

    FaqListSuccessConsumer(MutableLiveData result) {
        this.result = result;
    }

    @Override
    public final void accept(FAQListResponse response) {
        MessageUtils.Companion.log("new/Api/get_all_faq RESPONSE", new Gson().toJson(response));
        // A null response is logged as the text null and nothing is posted.
        if (response != null) {
            result.postValue(response);
        }
    }
}
