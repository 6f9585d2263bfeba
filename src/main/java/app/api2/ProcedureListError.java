package app.api2;

import androidx.lifecycle.v;

import com.melredor.db.entity.ProcedureResponse;

import d.b.d.d_2;

/**
 * Handle ProcedureList Api  error
 */
final class ProcedureListError<T> implements d_2<Throwable> {
    final v result;

    ProcedureListError(v result) {
        this.result = result;
    }

    /**
     * Every failure posts a default ProcedureResponse so observers are never left waiting.
     */
    public final void accept(Throwable e) {

        //Print the stack track of the error
        if (e != null) {
            e.printStackTrace();
        }

        //Pass a default error response to livedata
        result.a(new ProcedureResponse(
                0, null, false, 3, null));
    }
}
