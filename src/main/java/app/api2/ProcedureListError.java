package app.api2;

import androidx.lifecycle.MutableLiveData;

import com.melredor.db.entity.ProcedureResponse;

import io.reactivex.functions.Consumer;

/**
 * Handle ProcedureList Api  error
 */
final class ProcedureListError implements Consumer<Throwable> {
    final MutableLiveData result;

    ProcedureListError(MutableLiveData result) {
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
        result.postValue(new ProcedureResponse());
    }
}
