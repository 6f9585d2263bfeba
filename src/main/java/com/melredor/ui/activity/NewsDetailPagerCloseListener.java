/*
 * Closes the news detail pager screen on click by calling finish on the activity; the clicked view
 * is not used.
 */
package com.melredor.ui.activity;

import android.view.View;

final class NewsDetailPagerCloseListener implements View.OnClickListener {
    final NewsDetailPagerActivity activity;

    @Override
    public final void onClick(View view) {
        activity.finish();
    }

    NewsDetailPagerCloseListener(NewsDetailPagerActivity newsDetailPagerActivity) {
        super();
        activity = newsDetailPagerActivity;
    }
}
