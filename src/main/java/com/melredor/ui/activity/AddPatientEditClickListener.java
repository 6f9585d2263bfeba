/*
 * Switches the add-patient screen from read-only to editable when its view is clicked. It shows
 * btn_add again, has the activity enable its fields and hides text_edit. It then gives each of the
 * five inputs (edt_patient_name, edt_mobile_no, edt_procedure, edt_date, edt_remark) the rounded
 * gray stroke background. The listener's only state is the activity reference, and every view is
 * reached through getCachedView.
 */
package com.melredor.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import app.res.ViewIds;

import com.melredor.R;

final class AddPatientEditClickListener implements View.OnClickListener {
    final AddPatientActivity activity;

    @Override
    public final void onClick(View view) {
        // btn_add is the button AddPatientReferralObserver relabels with a referral status or
        // update, and this makes it visible again.
        TextView textView = (AppCompatTextView) activity.getCachedView(ViewIds.btn_add);
        textView.setVisibility(View.VISIBLE);
        activity.enableFields();
        TextView findViewById = (AppCompatTextView) activity.getCachedView(ViewIds.text_edit);
        findViewById.setVisibility(View.GONE);
        ((AppCompatEditText) activity.getCachedView(ViewIds.edt_patient_name)).setBackgroundResource(R.drawable.rounded_stroke_gray_25);
        ((AppCompatEditText) activity.getCachedView(ViewIds.edt_mobile_no)).setBackgroundResource(R.drawable.rounded_stroke_gray_25);
        ((AppCompatEditText) activity.getCachedView(ViewIds.edt_procedure)).setBackgroundResource(R.drawable.rounded_stroke_gray_25);
        ((AppCompatEditText) activity.getCachedView(ViewIds.edt_date)).setBackgroundResource(R.drawable.rounded_stroke_gray_25);
        ((AppCompatEditText) activity.getCachedView(ViewIds.edt_remark)).setBackgroundResource(R.drawable.rounded_stroke_gray_25);
    }

    AddPatientEditClickListener(AddPatientActivity addPatientActivity) {
        super();
        activity = addPatientActivity;
    }
}
