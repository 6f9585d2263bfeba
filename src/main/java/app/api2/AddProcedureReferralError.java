package app.api2;

import androidx.lifecycle.v;

import com.melredor.model.CommonResponse;

import d.b.d.d_2;

final class AddProcedureReferralError<T> implements d_2<Throwable> {
    final v result;

    AddProcedureReferralError(v result) {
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
        result.a(new CommonResponse(null, false, 0, 0, 13, null));
    }
}
