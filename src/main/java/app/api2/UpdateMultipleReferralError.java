package app.api2;

import androidx.lifecycle.v;

import com.melredor.model.CommonResponse;

import d.b.d.d_2;

final class UpdateMultipleReferralError<T> implements d_2<Throwable> {
    final v result;

    UpdateMultipleReferralError(v result) {
        this.result = result;
    }

    /**
     * Always posts a default CommonResponse, even with a null throwable, so failures reach
     * observers.
     */
    public final void accept(Throwable e) {

        //Print the stack track of the error
        if (e != null) {
            e.printStackTrace();
        }

        //Pass a default error response to livedata
        result.a(new CommonResponse(null, false, 0, 0, 13, null));
    }
}
