/*
 * Closes AddPatientActivity by calling its finish method whenever the view it is attached to is
 * clicked.
 */
package com.melredor.ui.activity;

import android.view.View;

final class AddPatientFinishClickListener implements View.OnClickListener {

    final AddPatientActivity activity;

    AddPatientFinishClickListener(AddPatientActivity addPatientActivity) {
        this.activity = addPatientActivity;
    }

    @Override
    public final void onClick(View view) {

        activity.finish();
    }
}
