package app.api2;

import androidx.lifecycle.MutableLiveData;

import com.melredor.model.UserInfoResponse;

import io.reactivex.functions.Consumer;

final class VerifyOtpErrorConsumer<T> implements Consumer<Throwable> {
    final MutableLiveData $liveData;

    VerifyOtpErrorConsumer(MutableLiveData liveData) {
        this.$liveData = liveData;
    }

    @Override
    public final void accept(Throwable it) {
        if (it != null) {
            it.printStackTrace();
        }
        // hand back a default response so observers still get a value
        $liveData.postValue(new UserInfoResponse());
    }
}
