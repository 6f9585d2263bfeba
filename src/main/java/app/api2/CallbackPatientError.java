package app.api2;

import androidx.lifecycle.MutableLiveData;

import com.melredor.model.CommonResponse;

import io.reactivex.functions.Consumer;

final class CallbackPatientError implements Consumer<Throwable> {
    final MutableLiveData result;

    CallbackPatientError(MutableLiveData result) {
        this.result = result;
    }

    /**
     * Always posts a default response, even for a null throwable, so observers see every failure.
     */
    public final void accept(Throwable e) {

        //Print the stack track of the error
        if (e != null) {
            e.printStackTrace();
        }

        //Pass a default error response to livedata
        result.postValue(new CommonResponse());

    }
}
