package app.api2;

import androidx.lifecycle.v;

import com.melredor.model.UserInfoResponse;
import com.melredor.utils.MessageUtils;
import com.melredor.utils.MessageUtils.MessageDisplayer;
import com.google.gson.Gson;

import d.b.d.d_2;

final class VerifyOtpSuccessConsumer<T> implements d_2<UserInfoResponse> {
    final v $liveData;

    VerifyOtpSuccessConsumer(v liveData) {
        this.$liveData = liveData;
    }

    @Override
    public final void accept(UserInfoResponse response) {
        MessageDisplayer displayer = MessageUtils.Companion;
        String json = new Gson().toJson(response);
        displayer.log("new/Api/verify_otp RESPONSE", json);
        if (response != null) {
                this.$liveData.a(response);
        }
    }
}
