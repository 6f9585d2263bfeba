package com.melredor.ui.activity;

import android.view.View;

final class NewsDetailClickListener implements View.OnClickListener {

    final NewsDetailActivity activity;

    /**
     * Forwards every click on the bound view to the activity's openBlogLink.
     */
    NewsDetailClickListener(NewsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.openBlogLink();
    }
}
