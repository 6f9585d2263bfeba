/*
 * Redirects a click to the activity's cached date field by calling performClick on it, so that
 * field's own click handling runs.
 */
package com.melredor.ui.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import app.res.ViewIds;

final class DateFieldClickListener implements View.OnClickListener {

    final AddPatientActivity activity;

    DateFieldClickListener(AddPatientActivity addPatientActivity) {
        this.activity = addPatientActivity;
    }

    @Override
    public final void onClick(View view) {

        AppCompatEditText edt_date = (AppCompatEditText) activity.getCachedView(ViewIds.edt_date);

        edt_date.performClick();
    }

}
