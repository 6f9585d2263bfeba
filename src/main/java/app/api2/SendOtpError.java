package app.api2;

import androidx.lifecycle.MutableLiveData;

import com.melredor.model.CommonResponse;

import io.reactivex.functions.Consumer;

/**
 * Handle sendOtp Api error
 */
final class SendOtpError implements Consumer<Throwable> {
    final MutableLiveData result;

    SendOtpError(MutableLiveData result) {
        this.result = result;
    }

    /**
     * Posts a default CommonResponse on every failure so observers always receive a value.
     */
    public final void accept(Throwable e) {

        //Print the stack trace of error
        if (e != null) {
            e.printStackTrace();
        }

        //Pass a default error response to livedata
        result.postValue(new CommonResponse());
    }
}
