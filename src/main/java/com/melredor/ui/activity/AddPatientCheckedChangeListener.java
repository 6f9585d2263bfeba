/*
 * Forwards a compound button's checked state to AddPatientActivity.setCallback as an integer: 1
 * when checked, 0 when unchecked.
 */
package com.melredor.ui.activity;

import android.widget.CompoundButton;

final class AddPatientCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    final AddPatientActivity activity;

    AddPatientCheckedChangeListener(AddPatientActivity addPatientActivity) {
        this.activity = addPatientActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {

        activity.setCallback(isChecked?1:0);
    }
}
