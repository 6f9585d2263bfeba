/*
 * Re-runs the referral search whenever the toolbar search text changes. After each edit the clear
 * icon is shown when there is text and hidden when the field is empty. Then, if the activity has
 * an item list and reports a connection, the offset goes back to 0, the field's text becomes the
 * activity's search text, and searchReferrals is called with it.
 */
package com.melredor.ui.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;

import app.res.ViewIds;

public final class ReferralSearchTextWatcher implements TextWatcher {

    final ReferralListActivity activity;

    @Override
    public void afterTextChanged(Editable editable) {

        if (!TextUtils.isEmpty(String.valueOf(editable))) {

            ImageView imageView = (AppCompatImageView) activity.getCachedView(ViewIds.image_close_search);

            imageView.setVisibility(View.VISIBLE);

        } else {
            ImageView imageView = (AppCompatImageView) activity.getCachedView(ViewIds.image_close_search);

            imageView.setVisibility(View.GONE);

        };

        // With no item list or no connection the clear icon still updates, but no search is
        // started.
        if (activity.getItems() != null && activity.isConnected()) {

            // A zero offset makes ReferralSearchObserver clear the old items when the matching
            // response arrives.
            activity.setOffset(0);

            AppCompatEditText appCompatEditText = (AppCompatEditText) activity.getCachedView(ViewIds.edt_toolbar_title_search);

            // The text is read from the cached toolbar field, not from the editable argument;
            // ReferralSearchObserver later compares each response key with this stored value.
            activity.setSearchText(String.valueOf(appCompatEditText.getText()));

            ReferralListActivity activity = this.activity;
            activity.searchReferrals(activity.getSearchText());
        }

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    ReferralSearchTextWatcher(ReferralListActivity referralListActivity) {
        this.activity = referralListActivity;
    }
}
