package app.api2;

import androidx.lifecycle.v;

import com.melredor.model.CommonResponse;

import d.b.d.d_2;

final class LogOutError<T> implements d_2<Throwable> {
    final v result;

    LogOutError(v result) {
        this.result = result;
    }

    /**
     * Every failure, even with a null throwable, posts a default CommonResponse.
     */
    public final void accept(Throwable e) {

        //Print the stack trace of error
        if (e != null) {
            e.printStackTrace();
        }

        //Pass a default error response to livedata
        result.a(new CommonResponse(null,
                false, 0, 0, 13, null));
    }
}
