package app.api2;

import androidx.lifecycle.MutableLiveData;

import com.melredor.model.CommonResponse;

import io.reactivex.functions.Consumer;

final class DashboardError implements Consumer<Throwable> {
    final MutableLiveData result;

    DashboardError(MutableLiveData result) {
        this.result = result;
    }

    /**
     * Every failure posts a default CommonResponse, even when the throwable is null.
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
