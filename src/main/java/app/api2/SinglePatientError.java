package app.api2;

import androidx.lifecycle.v;

import com.melredor.db.entity.ReferralListResponse;
import com.melredor.utils.MessageUtils;

import d.b.d.d_2;

final class SinglePatientError<T> implements d_2<Throwable> {
    final v result;

    SinglePatientError(v result) {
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
        result.a(new ReferralListResponse(0, null, false,null,null,27, null));
    }
}
