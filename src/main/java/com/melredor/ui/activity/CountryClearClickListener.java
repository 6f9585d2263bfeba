/*
 * Clears the procedure dialog's search field and gives the adapter the activity's full procedure
 * list again.
 */
package com.melredor.ui.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import app.res.ViewIds;
import com.melredor.db.entity.ProcedureResponse;

import java.util.ArrayList;

final class CountryClearClickListener implements View.OnClickListener {

    final AddPatientCountryClickListener owner;
    final View dialogView;

    CountryClearClickListener(AddPatientCountryClickListener addPatientCountryClickListener, View view) {
        this.owner = addPatientCountryClickListener;
        this.dialogView = view;
    }

    @Override
    public final void onClick(View view) {

        View dialogView = this.dialogView;

        ((AppCompatEditText) dialogView.findViewById(ViewIds.edit_search)).setText("");

        // Clearing the text above also notifies the search field's text watchers before the list
        // is reset here.
        ArrayList<ProcedureResponse.ProcedureResultItem> procedureItems = owner.activity.getProcedureItems();

        // When the activity has no procedure list, the adapter is left as it was.
        if (procedureItems != null) {
            owner.activity.getAdapter().setProcedures(procedureItems);
        }
    }
}
