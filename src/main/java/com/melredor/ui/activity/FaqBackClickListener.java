/*
 * View click handler that closes the FaqActivity it holds by calling finish, whatever view was
 * clicked.
 */
package com.melredor.ui.activity;

import android.view.View;

final class FaqBackClickListener implements View.OnClickListener {

    final FaqActivity activity;

    FaqBackClickListener(FaqActivity faqActivity) {
        this.activity = faqActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
