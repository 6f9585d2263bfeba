package app.api2;

import androidx.lifecycle.MutableLiveData;

import com.melredor.model.CommonResponse;
import com.melredor.utils.MessageUtils;
import com.melredor.utils.MessageUtils.MessageDisplayer;
import com.google.gson.Gson;

import io.reactivex.functions.Consumer;

final class BlogUpdateSuccessConsumer<T> implements Consumer<CommonResponse> {
    final MutableLiveData $liveData;

    BlogUpdateSuccessConsumer(MutableLiveData liveData) {
        this.$liveData = liveData;
    }

    @Override
    public final void accept(CommonResponse response) {
        MessageDisplayer displayer = MessageUtils.Companion;
        String json = new Gson().toJson(response);
        displayer.log("new/Api/update_blog RESPONSE", json);
        if (response != null) {
            $liveData.postValue(response);
        }
    }
}
