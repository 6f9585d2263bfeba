package com.melredor.ui.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.res.ViewIds;

final class NewsDetailPagerNextListener implements View.OnClickListener {
    final NewsDetailPagerActivity activity;

    @Override
    public final void onClick(View view) {
        // The guard compares the current index with getBlogList().size(). It allows a move
        // only while the index is below that size.
        if (activity.getCurrentPosition() < activity.getBlogList().size()) {
            ViewPager viewPager = (ViewPager) activity.findCachedView(ViewIds.viewpager);
            // The new index is the current index plus one, e.g. 2 becomes 3.
            viewPager.setCurrentItem(activity.getCurrentPosition() + 1);
        }
    }

    NewsDetailPagerNextListener(NewsDetailPagerActivity newsDetailPagerActivity) {
        super();
        activity = newsDetailPagerActivity;
    }
}
