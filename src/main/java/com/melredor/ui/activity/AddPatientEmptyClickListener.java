/*
 * Click handler for the referral list. Unlike AddPatientClickListener, it clears the search text
 * and resets the toolbars whether or not search mode is on, then opens the add-patient screen in
 * add mode.
 */
package com.melredor.ui.activity;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.melredor.utils.MessageUtils;

import app.res.ViewIds;

final class AddPatientEmptyClickListener implements View.OnClickListener {
    final ReferralListActivity activity;

    AddPatientEmptyClickListener(ReferralListActivity referralListActivity) {
        this.activity = referralListActivity;
    }

    @Override
    public final void onClick(View view) {
        try {
            ((AppCompatEditText) this.activity.findCachedView(ViewIds.edt_toolbar_title_search)).setText("");
            View toolbar = this.activity.findCachedView(ViewIds.toolbar_common);
            toolbar.setVisibility(View.VISIBLE);
            toolbar = this.activity.findCachedView(ViewIds.toolbar_search);
            toolbar.setVisibility(View.GONE);
            this.activity.setSearchMode(false);
            MessageUtils.displayer.hideKeyboard(this.activity, (AppCompatEditText) this.activity.findCachedView(ViewIds.edt_toolbar_title_search));
            Intent intent = new Intent(this.activity, AddPatientActivity.class);
            intent.putExtra("ACTIVITY_FLAG", "ADD_FLAG");
            // Request code 12 matches AddPatientClickListener, so results from either launch
            // arrive under the same code.
            this.activity.startActivityForResult(intent, 12);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
