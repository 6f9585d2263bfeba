/*
 * Turns a referral-list response into the add-patient screen's state. After the progress container
 * is hidden, a successful response with at least one item stores its first item on the activity
 * through setReferralItem. Every later decision then reads that item back with getReferralItem.
 * Its is_editable and status values set the btn_add label and colours, after which populateFields
 * fills the inputs and text_edit is hidden. A false status or an empty list falls through to
 * updateViewState(0, ""), while a null response only hides the progress.
 */
package com.melredor.ui.activity;

import android.content.res.Resources;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import app.res.ViewIds;

import com.melredor.R;
import com.melredor.db.entity.ReferralListResponse;

import java.util.ArrayList;

import kotlin.text.StringsKt;

final class AddPatientReferralObserver<T> implements Observer<ReferralListResponse> {
    final AddPatientActivity activity;

    AddPatientReferralObserver(AddPatientActivity addPatientActivity) {
        this.activity = addPatientActivity;
    }

    @Override
    public final void onChanged(ReferralListResponse referralListResponse) {
        ArrayList<ReferralListResponse.ReferralListResultItem> result;
        Integer num;
        boolean b;
        ArrayList<ReferralListResponse.ReferralListResultItem> result2;
        RelativeLayout findViewById = (RelativeLayout) this.activity.getCachedView(ViewIds.rl_progress_container_full);
        // The container is hidden before any check, so it goes away even when the response is
        // null.
        findViewById.setVisibility(View.GONE);
        if (referralListResponse != null) {
            if (referralListResponse.getStatus()) {
                // A null result list gives a null count, which falls through like an empty list.
                if (referralListResponse != null && (result2 = referralListResponse.getResult()) != null) {
                    num = result2.size();
                } else {
                    num = null;
                }
                // Example: a list of three items gives num 3, so item 0 is taken and the other two
                // are ignored; a count of 0 goes to updateViewState.
                if (num != null && num.intValue() > 0) {
                    AddPatientActivity activity = this.activity;
                    ReferralListResponse.ReferralListResultItem referralListResultItem = null;
                    // The result list is fetched again rather than reused; having passed the size
                    // check, it is non-null and item 0 exists.
                    if (referralListResponse != null && (result = referralListResponse.getResult()) != null) {
                        referralListResultItem = result.get(0);
                    }
                    // The item is stored before anything reads it, because each check below goes
                    // through getReferralItem rather than this local variable.
                    activity.setReferralItem(referralListResultItem);
                    ReferralListResponse.ReferralListResultItem referralItem = this.activity.getReferralItem();
                    String editable;
                    Boolean notEditable;
                    // is_editable is compared with "false" ignoring case, so "FALSE" also marks
                    // the referral as not editable. A missing value leaves it editable.
                    if (referralItem != null && (editable = referralItem.is_editable()) != null) {
                        notEditable = StringsKt.equals(editable, "false", true);
                    } else {
                        notEditable = null;
                    }
                    // A non-editable referral is shown read-only with its status on the button
                    if (notEditable != null && notEditable) {
                        TextView textView = (AppCompatTextView) this.activity.getCachedView(ViewIds.text_toolbar_title);
                        // The toolbar title changes to view_patient only in this read-only branch;
                        // the editable branch leaves the title as it was.
                        textView.setText(this.activity.getResources().getString(R.string.view_patient));
                        ReferralListResponse.ReferralListResultItem referralItem1 = this.activity.getReferralItem();
                        // Status codes are compared case-sensitively. "0" shows in_progress in
                        // navy, "1" completed in green, "2" cancelled in red and "3"
                        // appointment_given in orange.
                        b = StringsKt.equals(referralItem1 != null ? referralItem1.getStatus() : null, "0", false);
                        // A null item or a null status makes each of these equals calls return
                        // false.
                        if (b) {
                            TextView textView1 = (AppCompatTextView) this.activity.getCachedView(ViewIds.btn_add);
                            Resources resources1 = this.activity.getResources();
                            textView1.setText(resources1.getString(R.string.in_progress));
                            ((AppCompatTextView) this.activity.getCachedView(ViewIds.btn_add)).setTextColor(ContextCompat.getColor(this.activity, R.color.navy_blue));
                            ((AppCompatTextView) this.activity.getCachedView(ViewIds.btn_add)).setBackgroundResource(R.drawable.rounded_navy_blue);
                        } else {
                            ReferralListResponse.ReferralListResultItem referralItem2 = this.activity.getReferralItem();
                            boolean completed = StringsKt.equals(referralItem2 != null ? referralItem2.getStatus() : null, "1", false);
                            if (completed) {
                                TextView textView2 = (AppCompatTextView) this.activity.getCachedView(ViewIds.btn_add);
                                Resources resources = this.activity.getResources();
                                textView2.setText(resources.getString(R.string.completed));
                                ((AppCompatTextView) this.activity.getCachedView(ViewIds.btn_add)).setTextColor(ContextCompat.getColor(this.activity, R.color.green_status));
                                ((AppCompatTextView) this.activity.getCachedView(ViewIds.btn_add)).setBackgroundResource(R.drawable.rounded_green);
                            } else {
                                ReferralListResponse.ReferralListResultItem referralItem3 = this.activity.getReferralItem();
                                boolean equals = StringsKt.equals(referralItem3 != null ? referralItem3.getStatus() : null, "2", false);
                                if (equals) {
                                    TextView textView3 = (AppCompatTextView) this.activity.getCachedView(ViewIds.btn_add);
                                    Resources resources2 = this.activity.getResources();
                                    textView3.setText(resources2.getString(R.string.cancelled));
                                    ((AppCompatTextView) this.activity.getCachedView(ViewIds.btn_add)).setTextColor(ContextCompat.getColor(this.activity, R.color.red));
                                    ((AppCompatTextView) this.activity.getCachedView(ViewIds.btn_add)).setBackgroundResource(R.drawable.rounded_red);
                                } else {
                                    String str = null;
                                    ReferralListResponse.ReferralListResultItem referralItem4 = this.activity.getReferralItem();
                                    if (referralItem4 != null) {
                                        str = referralItem4.getStatus();
                                    }
                                    boolean equals2 = StringsKt.equals(str, "3", false);
                                    // A status outside "0" to "3", or a null one, matches no
                                    // branch. btn_add then keeps whatever text and style it
                                    // already had, even though the title has changed to
                                    // view_patient.
                                    if (equals2) {
                                        TextView textView4 = (AppCompatTextView) this.activity.getCachedView(ViewIds.btn_add);
                                        Resources resources3 = this.activity.getResources();
                                        textView4.setText(resources3.getString(R.string.appointment_given));
                                        ((AppCompatTextView) this.activity.getCachedView(ViewIds.btn_add)).setTextColor(ContextCompat.getColor(this.activity, R.color.colorPrimary));
                                        ((AppCompatTextView) this.activity.getCachedView(ViewIds.btn_add)).setBackgroundResource(R.drawable.rounded_orange);
                                    }
                                }
                            }
                        }
                    } else {
                        // An editable referral, including one whose is_editable is missing, is
                        // labelled update but keeps the button's current colours and background.
                        TextView textView5 = (AppCompatTextView) this.activity.getCachedView(ViewIds.btn_add);
                        Resources resources4 = this.activity.getResources();
                        textView5.setText(resources4.getString(R.string.update));
                    }
                    AddPatientActivity addPatientActivity = this.activity;
                    ReferralListResponse.ReferralListResultItem referralListResultItem2 = addPatientActivity.getReferralItem();
                    // populateFields runs for editable and non-editable referrals alike, after the
                    // button has been set up.
                    addPatientActivity.populateFields(referralListResultItem2);
                    TextView textView6 = (AppCompatTextView) this.activity.getCachedView(ViewIds.text_edit);
                    // text_edit is hidden in both branches; AddPatientEditClickListener hides the
                    // same view when editing starts.
                    textView6.setVisibility(View.GONE);
                    // Returning here keeps a shown referral from reaching updateViewState below.
                    return;
                }
            }
            // Reached for a false status or for an empty or null list, but never for a null
            // response, which only hides the progress.
            this.activity.updateViewState(0, "");
        }
    }
}
