package com.melredor.ui.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.res.ViewIds;

final class NewsDetailPagerPrevListener implements View.OnClickListener {
    final NewsDetailPagerActivity activity;

    @Override
    public final void onClick(View view) {
        // getCurrentPosition() is read as the current page index. The check stops it moving back
        // from page 0.
        if (activity.getCurrentPosition() > 0) {
            ViewPager viewPager = (ViewPager) activity.findCachedView(ViewIds.viewpager);
            // The index is read again rather than cached. It moves to the page just before it,
            // e.g. 3 becomes 2.
            viewPager.setCurrentItem(activity.getCurrentPosition() - 1);
        }
    }

    NewsDetailPagerPrevListener(NewsDetailPagerActivity newsDetailPagerActivity) {
        super();
        activity = newsDetailPagerActivity;
    }
}
