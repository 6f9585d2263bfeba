package app.api2;

import androidx.lifecycle.MutableLiveData;

import com.melredor.model.CommonResponse;

import io.reactivex.functions.Consumer;

final class LogOutError implements Consumer<Throwable> {
    final MutableLiveData result;

    LogOutError(MutableLiveData result) {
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
        result.postValue(new CommonResponse());
    }
}
