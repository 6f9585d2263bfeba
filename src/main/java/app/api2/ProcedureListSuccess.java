package app.api2;

import androidx.lifecycle.MutableLiveData;

import com.melredor.db.entity.ProcedureResponse;
import com.melredor.utils.MessageUtils;
import com.google.gson.Gson;

import io.reactivex.functions.Consumer;

/**
 * Handle ProcedureList Api Success response
 */
final class ProcedureListSuccess implements Consumer<ProcedureResponse> {
    final MutableLiveData result;

    ProcedureListSuccess(MutableLiveData result) {
        this.result = result;
    }

    public final void accept(ProcedureResponse response) {
        //Log the api response
        MessageUtils.displayer
                .log("new/Api/procedure_list RESPONSE",
                     new Gson().toJson(response));
        //Pass the response to live data
        if (response != null) {
            // Only non-null responses reach observers; a null one is logged and then dropped.
            result.postValue(response);
        }
    }
}
