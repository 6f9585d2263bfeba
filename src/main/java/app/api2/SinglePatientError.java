package app.api2;

import androidx.lifecycle.MutableLiveData;

import com.melredor.db.entity.ReferralListResponse;
import com.melredor.utils.MessageUtils;

import io.reactivex.functions.Consumer;

final class SinglePatientError implements Consumer<Throwable> {
    final MutableLiveData result;

    SinglePatientError(MutableLiveData result) {
        this.result = result;
    }

    /**
     * The default response carries no search key, so observers cannot match a failure to its
     * query.
     */
    public final void accept(Throwable e) {

        MessageUtils.displayer.log("$$$$","####ERRRRRRR");
        //Print the stack track of the error
        if (e != null) {
            e.printStackTrace();
        }

        //Pass a default error response to livedata
        result.postValue(new ReferralListResponse());
    }
}
