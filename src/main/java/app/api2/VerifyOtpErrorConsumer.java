package app.api2;

import androidx.lifecycle.v;

import com.melredor.model.UserInfoResponse;

import d.b.d.d_2;

final class VerifyOtpErrorConsumer<T> implements d_2<Throwable> {
    final v $liveData;

    VerifyOtpErrorConsumer(v liveData) {
        this.$liveData = liveData;
    }

    @Override
    public final void accept(Throwable it) {
        if (it != null) {
            it.printStackTrace();
        }
        // hand back a default response so observers still get a value
        $liveData.a(new UserInfoResponse(null, null, false, null, 11, null));
    }
}
