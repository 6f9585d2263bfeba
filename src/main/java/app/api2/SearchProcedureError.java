package app.api2;

import androidx.lifecycle.MutableLiveData;

import com.melredor.db.entity.ReferralListResponse;
import com.melredor.utils.MessageUtils;

import io.reactivex.functions.Consumer;

final class SearchProcedureError implements Consumer<Throwable> {
    final MutableLiveData result;

    SearchProcedureError(MutableLiveData result) {
        this.result = result;
    }

    /**
     * The default response has no search key, so a failure cannot be tied to the query that caused
     * it.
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
