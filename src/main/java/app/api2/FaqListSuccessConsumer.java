package app.api2;

import androidx.lifecycle.MutableLiveData;

import com.melredor.db.entity.FAQListResponse;
import com.melredor.utils.MessageUtils;
import com.melredor.utils.MessageUtils.MessageDisplayer;
import com.google.gson.Gson;

import io.reactivex.functions.Consumer;

final class FaqListSuccessConsumer<T> implements Consumer<FAQListResponse> {
    final MutableLiveData $liveData;

    FaqListSuccessConsumer(MutableLiveData liveData) {
        this.$liveData = liveData;
    }

    @Override
    public final void accept(FAQListResponse response) {
        MessageDisplayer displayer = MessageUtils.Companion;
        String json = new Gson().toJson(response);
        displayer.log("new/Api/get_all_faq RESPONSE", json);
        if (response != null) {
            $liveData.postValue(response);
        }
    }
}
