/*
 * Switches AddPatientActivity between consultation and procedure modes from a radio group. The
 * procedure section is shown or hidden with setVisibilityAnimated, and the activity's procedure
 * flag is set to match.
 */
package com.melredor.ui.activity;

import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import app.res.ViewIds;
import com.melredor.R;

final class AddPatientRadioChangeListener implements RadioGroup.OnCheckedChangeListener {

    final AddPatientActivity activity;

    AddPatientRadioChangeListener(AddPatientActivity addPatientActivity) {
        this.activity = addPatientActivity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {

        // Any other checked id, including -1 when the group's check is cleared, leaves both the
        // section and the flag unchanged.
        switch (checkedId) {
            case R.id.rbtn_consultation:
                activity.setVisibilityAnimated((RelativeLayout) activity.getCachedView(ViewIds.rl_procedure), false, 300L);
                activity.setProcedure(false);
                break;

            case R.id.rbtn_procedure:
                activity.setVisibilityAnimated((RelativeLayout) activity.getCachedView(ViewIds.rl_procedure), true, 300L);
                activity.setProcedure(true);
                break;
        }

    }
}
