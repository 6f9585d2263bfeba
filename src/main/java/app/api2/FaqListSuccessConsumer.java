package app.api2;

import androidx.lifecycle.v;

import com.melredor.db.entity.FAQListResponse;
import com.melredor.utils.MessageUtils;
import com.melredor.utils.MessageUtils.MessageDisplayer;
import com.google.gson.Gson;

import d.b.d.d_2;

final class FaqListSuccessConsumer<T> implements d_2<FAQListResponse> {
    final v $liveData;

    FaqListSuccessConsumer(v liveData) {
        this.$liveData = liveData;
    }

    @Override
    public final void accept(FAQListResponse response) {
        MessageDisplayer displayer = MessageUtils.Companion;
        String json = new Gson().toJson(response);
        displayer.log("new/Api/get_all_faq RESPONSE", json);
        if (response != null) {
            $liveData.a(response);
        }
    }
}
