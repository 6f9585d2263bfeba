package app.api2;

import androidx.lifecycle.MutableLiveData;

import com.melredor.model.CommonResponse;

import io.reactivex.functions.Consumer;

final class UpdateMultipleReferralError implements Consumer<Throwable> {
    final MutableLiveData result;

    UpdateMultipleReferralError(MutableLiveData result) {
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
        result.postValue(new CommonResponse());
    }
}
