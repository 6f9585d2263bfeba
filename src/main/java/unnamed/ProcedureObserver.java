package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import app.callback.ResponseListener;

import com.melredor.db.entity.ProcedureResponse;

import kotlin.jvm.internal.Ref;

/**
 * Observer for procedure database
 */
public final class ProcedureObserver implements Observer<ProcedureResponse> {

    final ResponseListener listener;
    final String apiName;
    /**
     * Filled in before this observer is registered and read at callback time, so the observer can
     * remove itself from its LiveData.
     */
    final Ref.ObjectRef<LiveData<ProcedureResponse>> holder;

    /**
     * Constructor for observeProcedures method
     *
     * @param listener ResponseListener
     * @param apiName  Api name string
     * @param holder   holder of the observed LiveData<ProcedureResponse>
     */
    ProcedureObserver(ResponseListener listener, String apiName, Ref.ObjectRef<LiveData<ProcedureResponse>> holder) {
        this.listener = listener;
        this.apiName = apiName;
        this.holder = holder;
    }

    /**
     * Update method callback for observeProcedures method
     *
     * @param procedureResponse new procedure list.
     */
    @Override
    public void onChanged(ProcedureResponse procedureResponse) {
        // A null value is ignored: the listener is not called and the observer stays registered
        // until a non-null value arrives, which is delivered once.
        if (procedureResponse != null) {
            listener.onResponse(procedureResponse, apiName);
            holder.element.removeObserver(this);
        }
    }
}
