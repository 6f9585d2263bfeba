package app.api2;

import androidx.lifecycle.v;

import com.melredor.model.CommonResponse;
import com.melredor.utils.MessageUtils;
import com.melredor.utils.MessageUtils.MessageDisplayer;
import com.google.gson.Gson;

import d.b.d.d_2;

final class BlogUpdateSuccessConsumer<T> implements d_2<CommonResponse> {
    final v $liveData;

    BlogUpdateSuccessConsumer(v liveData) {
        this.$liveData = liveData;
    }

    @Override
    public final void accept(CommonResponse response) {
        MessageDisplayer displayer = MessageUtils.Companion;
        String json = new Gson().toJson(response);
        displayer.log("new/Api/update_blog RESPONSE", json);
        if (response != null) {
            $liveData.a(response);
        }
    }
}
