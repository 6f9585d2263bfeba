/*
 * Leaves the referral list screen. On click it hides the soft keyboard, passing the toolbar search
 * field as the view, and then finishes ReferralListActivity.
 */
package com.melredor.ui.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import app.res.ViewIds;
import com.melredor.utils.MessageUtils;

final class ReferralBackClickListener implements View.OnClickListener {

    final ReferralListActivity activity;

    ReferralBackClickListener(ReferralListActivity referralListActivity) {
        this.activity = referralListActivity;
    }

    @Override
    public final void onClick(View view) {

        MessageUtils.MessageDisplayer messageDisplayer = MessageUtils.displayer;
        ReferralListActivity referralListActivity = activity;

        AppCompatEditText edt_toolbar_title_search = (AppCompatEditText) referralListActivity.getCachedView(ViewIds.edt_toolbar_title_search);

        // The keyboard is hidden before finish is called, while the search field is still part of
        // the screen.
        messageDisplayer.hideKeyboard(referralListActivity, edt_toolbar_title_search);

        this.activity.finish();
    }
}
