/*
 * Closes the news detail screen by calling finish on the held activity when the view is clicked.
 */
package com.melredor.ui.activity;

import android.view.View;

final class FinishClickListener implements View.OnClickListener {

    final NewsDetailActivity activity;

    FinishClickListener(NewsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }

}
