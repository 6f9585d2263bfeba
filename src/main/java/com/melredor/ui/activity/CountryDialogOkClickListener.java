/*
 * Dismisses the stored procedure dialog on click, so the selections made in it stay as they are;
 * with no stored dialog nothing happens.
 */
package com.melredor.ui.activity;

import android.app.AlertDialog;
import android.view.View;

final class CountryDialogOkClickListener implements View.OnClickListener {

    final AddPatientCountryClickListener owner;

    CountryDialogOkClickListener(AddPatientCountryClickListener addPatientCountryClickListener) {
        this.owner = addPatientCountryClickListener;
    }

    @Override
    public final void onClick(View view) {

        AlertDialog alertDialog = owner.activity.getAlertDialog();

        if (alertDialog != null) {
            alertDialog.dismiss();
        }
    }
}
