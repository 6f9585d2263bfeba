package com.melredor.ui.activity;

import android.view.View;

/**
 * Retries the news detail load by calling openBlogLink on click.
 */
final class RetryClickListener implements View.OnClickListener {

    final NewsDetailActivity activity;

    RetryClickListener(NewsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.openBlogLink();
    }

}
