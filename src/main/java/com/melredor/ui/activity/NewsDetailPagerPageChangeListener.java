/*
 * Keeps the pager activity's stored position in step with the ViewPager. Each page selection
 * records the new index on the activity and then asks the activity to update its arrows for that
 * index.
 */
package com.melredor.ui.activity;

import androidx.viewpager.widget.ViewPager;

public final class NewsDetailPagerPageChangeListener implements ViewPager.OnPageChangeListener {
    final NewsDetailPagerActivity activity;

    /**
     * Scroll state and scroll offset events are ignored; only a completed page selection changes
     * the stored position.
     */
    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        activity.setCurrentPosition(position);
        // The position is read back from the activity after it is set, so updateArrows sees the
        // index just stored.
        activity.updateArrows(activity.getCurrentPosition());
    }

    NewsDetailPagerPageChangeListener(NewsDetailPagerActivity newsDetailPagerActivity) {
        super();
        activity = newsDetailPagerActivity;
    }
}
