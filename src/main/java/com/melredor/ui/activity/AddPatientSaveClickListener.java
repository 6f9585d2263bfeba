/*
 * On click, passes the owning activity to the static AddPatientActivity.launchDatePicker; the
 * listener keeps no other state.
 */
package com.melredor.ui.activity;

import android.view.View;

final class AddPatientSaveClickListener implements View.OnClickListener {

    final AddPatientActivity activity;

    AddPatientSaveClickListener(AddPatientActivity addPatientActivity) {
        this.activity = addPatientActivity;
    }

    @Override
    public final void onClick(View view) {

        AddPatientActivity.launchDatePicker(activity);
    }

}
