package com.melredor.ui.activity;

import android.view.View;

final class NewsDetailClickListener2 implements View.OnClickListener {
    final NewsDetailActivity activity;

    @Override
    public final void onClick(View view) {
        // Tapping this view makes the activity run openBlogLink(); nothing about the clicked view
        // is used.
        activity.openBlogLink();
    }

    NewsDetailClickListener2(NewsDetailActivity newsDetailActivity) {
        super();
        activity = newsDetailActivity;
    }
}
