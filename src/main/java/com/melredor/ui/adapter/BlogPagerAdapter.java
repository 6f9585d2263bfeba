/*
 * Pager adapter that builds a NewsDetailFragment for each blog item. Each fragment receives its
 * item, the adapter's tab index and the total page count. The page count always equals the size of
 * the blog list.
 */
package com.melredor.ui.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.melredor.db.entity.GetBlogListResponse.BlogsResultItem;
import com.melredor.ui.fragment.NewsDetailFragment;

import java.util.ArrayList;

public final class BlogPagerAdapter extends FragmentStatePagerAdapter {
    private final Activity activity;
    private ArrayList<BlogsResultItem> blogs;
    private int tabIndex;

    // Intentionally empty, so pages are not torn down here
    @Override
    public void destroyItem(ViewGroup viewGroup, int position, Object obj) {
    }

    @Override
    public int getCount() {
        // Adding to or removing from this list changes the number of pages reported to the pager.
        return blogs.size();
    }

    @Override
    public Fragment getItem(int position) {
        NewsDetailFragment.Companion companion = NewsDetailFragment.Companion;
        Object obj = blogs.get(position);
        // The fragment also receives the total page count, so each page knows how many siblings it
        // has. For example, with 5 blogs, position 2 gets the third blog and the count 5.
        return companion.newInstance((BlogsResultItem) obj, tabIndex, getCount());
    }

    public BlogPagerAdapter(Activity activity, FragmentManager fm, ArrayList<BlogsResultItem> arrayList, int tabIndex) {
        super(fm);
        this.activity = activity;
        this.blogs = arrayList;
        this.tabIndex = tabIndex;
    }
}
