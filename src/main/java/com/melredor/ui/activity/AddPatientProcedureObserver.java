/*
 * Handles the procedure-list response for the add-patient screen. It always hides the full-screen
 * progress container first. Then, only for a non-null response with a true status, it hands the
 * response to DbSaver.saveProcedure together with the activity's database and the endpoint path.
 */
package com.melredor.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.lifecycle.Observer;

import com.melredor.db.entity.ProcedureResponse;

import app.res.ViewIds;

import unnamed.DbSaver;

final class AddPatientProcedureObserver<T> implements Observer<ProcedureResponse> {
    final AddPatientActivity activity;


    AddPatientProcedureObserver(AddPatientActivity addPatientActivity) {
        this.activity = addPatientActivity;
    }

    @Override
    public final void onChanged(ProcedureResponse procedureResponse) {
        RelativeLayout findViewById = (RelativeLayout) activity.getCachedView(ViewIds.rl_progress_container_full);
        findViewById.setVisibility(View.GONE);
        // A null response or a false status ends here with the progress hidden; nothing is saved
        // and no message is shown.
        if (procedureResponse != null && procedureResponse.getStatus()) {
            DbSaver.Companion.saveProcedure(procedureResponse, activity.getDatabase(), activity, this.activity, "new/Api/procedure_list");
        }
    }


}
