package app.api2;

import androidx.lifecycle.MutableLiveData;

import com.melredor.model.UserInfoResponse;
import com.melredor.utils.MessageUtils;
import com.melredor.utils.MessageUtils.MessageDisplayer;
import com.google.gson.Gson;

import io.reactivex.functions.Consumer;

final class VerifyOtpSuccessConsumer<T> implements Consumer<UserInfoResponse> {
    final MutableLiveData $liveData;

    VerifyOtpSuccessConsumer(MutableLiveData liveData) {
        this.$liveData = liveData;
    }

    @Override
    public final void accept(UserInfoResponse response) {
        MessageDisplayer displayer = MessageUtils.Companion;
        String json = new Gson().toJson(response);
        displayer.log("new/Api/verify_otp RESPONSE", json);
        if (response != null) {
                this.$liveData.postValue(response);
        }
    }
}
