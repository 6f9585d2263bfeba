/*
 * Reaches the activity through its owner listener and dismisses the stored procedure dialog when
 * clicked, or does nothing while no dialog is stored.
 */
package com.melredor.ui.activity;

import android.app.AlertDialog;
import android.view.View;

final class CountryDialogCloseClickListener implements View.OnClickListener {

    final AddPatientCountryClickListener owner;

    CountryDialogCloseClickListener(AddPatientCountryClickListener addPatientCountryClickListener) {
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
