package com.melredor.ui.activity;

import android.view.View;

/**
 * Calls openBlogLink on the news detail screen when clicked.
 */
final class ReloadClickListener implements View.OnClickListener {

    final NewsDetailActivity activity;

    ReloadClickListener(NewsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.openBlogLink();
    }

}
