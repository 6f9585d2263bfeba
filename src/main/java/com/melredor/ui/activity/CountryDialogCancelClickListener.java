/*
 * Dismisses the procedure dialog that AddPatientCountryClickListener stored on the activity; does
 * nothing if no dialog has been stored.
 */
package com.melredor.ui.activity;

import android.app.AlertDialog;
import android.view.View;

final class CountryDialogCancelClickListener implements View.OnClickListener {

    final AddPatientCountryClickListener owner;

    CountryDialogCancelClickListener(AddPatientCountryClickListener addPatientCountryClickListener) {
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
