/*
 * Clears the search field's text when search mode is on, leaving the toolbars, keyboard and search
 * flag untouched; outside search mode a click is ignored.
 */
package com.melredor.ui.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import app.res.ViewIds;

final class CloseSearchClickListener implements View.OnClickListener {
    final ReferralListActivity activity;

    CloseSearchClickListener(ReferralListActivity referralListActivity) {
        this.activity = referralListActivity;
    }

    @Override
    public final void onClick(View view) {
        if (this.activity.getSearchMode()) {
            ((AppCompatEditText) this.activity.findCachedView(ViewIds.edt_toolbar_title_search)).setText("");
        }
    }
}
