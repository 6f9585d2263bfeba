package app.api2;

import androidx.lifecycle.v;

import com.melredor.model.CommonResponse;

import d.b.d.d_2;

/**
 * Handle sendOtp Api error
 */
final class SendOtpError<T> implements d_2<Throwable> {
    final v result;

    SendOtpError(v result) {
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
        result.a(new CommonResponse(null, false, 0, 0,
                13, null));
    }
}
