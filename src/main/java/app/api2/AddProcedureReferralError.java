package app.api2;

import androidx.lifecycle.MutableLiveData;

import com.melredor.model.CommonResponse;

import io.reactivex.functions.Consumer;

final class AddProcedureReferralError implements Consumer<Throwable> {
    final MutableLiveData result;

    AddProcedureReferralError(MutableLiveData result) {
        this.result = result;
    }

    /**
     * Posts a default response on every failure, whether or not a throwable was supplied.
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
