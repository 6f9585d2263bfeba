/*
 * Click handler on the referral list that opens the add-patient screen in add mode and expects a
 * result under request code 12.
 */
package com.melredor.ui.activity;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.melredor.utils.MessageUtils;

import app.res.ViewIds;

final class AddPatientClickListener implements View.OnClickListener {
    final ReferralListActivity activity;

    AddPatientClickListener(ReferralListActivity referralListActivity) {
        this.activity = referralListActivity;
    }

    /**
     * In search mode it first restores the common toolbar and leaves search; it always opens the
     * add-patient screen.
     */
    @Override
    public final void onClick(View view) {
        // Any exception, such as a failed cast, is only printed, and steps already done, such as
        // the toolbar swap, stay applied.
        try {
            if (this.activity.getSearchMode()) {
                View toolbar = this.activity.findCachedView(ViewIds.toolbar_common);
                toolbar.setVisibility(View.VISIBLE);
                toolbar = this.activity.findCachedView(ViewIds.toolbar_search);
                toolbar.setVisibility(View.GONE);
                // Clearing the flag matters because the search icon, back arrow and close
                // listeners on this activity all branch on getSearchMode.
                this.activity.setSearchMode(false);
                MessageUtils.displayer.hideKeyboard(this.activity, (AppCompatEditText) this.activity.findCachedView(ViewIds.edt_toolbar_title_search));
            }
                Intent intent = new Intent(this.activity, AddPatientActivity.class);
                // "ADD_FLAG" is the same string AddPatientActionClickListener checks through
                // getActivityFlag to choose addReferral over updateReferral.
                intent.putExtra("ACTIVITY_FLAG", "ADD_FLAG");
                this.activity.startActivityForResult(intent, 12);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
