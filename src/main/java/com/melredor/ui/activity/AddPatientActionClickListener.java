/*
 * Routes the add-patient screen's action button: when the activity's flag equals "ADD_FLAG" it
 * calls addReferral, and any other flag value calls updateReferral instead.
 */
package com.melredor.ui.activity;

import android.view.View;

final class AddPatientActionClickListener implements View.OnClickListener {
    final AddPatientActivity activity;

    AddPatientActionClickListener(AddPatientActivity addPatientActivity) {
        this.activity = addPatientActivity;
    }

    @Override
    public final void onClick(View view) {
        if (this.activity.getActivityFlag().equals("ADD_FLAG")) {
            this.activity.addReferral();
        } else {
            this.activity.updateReferral();
        }
    }
}
