package com.melredor.ui.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import b.i.a.C;

import com.melredor.db.entity.GetBlogListResponse.BlogsResultItem;
import com.melredor.ui.fragment.NewsDetailFragment;

import java.util.ArrayList;

/**
 * Pager that shows one news detail page per blog item.
 */
public final class BlogPagerAdapter extends C {
    private final Activity activity;
    private ArrayList<BlogsResultItem> blogs;
    private int tabIndex;

    // Intentionally empty, so pages are not torn down here
    @Override
    public void a(ViewGroup viewGroup, int position, Object obj) {
    }

    @Override
    public int a() {
        // The same count is handed to every page as its total.
        return blogs.size();
    }

    @Override
    public b.i.a.h_2 c(int position) {
        NewsDetailFragment.Companion companion = NewsDetailFragment.Companion;
        // Throws if the position is outside the list.
        Object obj = blogs.get(position);
        // Each page gets its item, the tab index given at construction and the total page count.
        return companion.newInstance((BlogsResultItem) obj, tabIndex, a());
    }

    public BlogPagerAdapter(Activity activity, b.i.a.o fm, ArrayList<BlogsResultItem> arrayList, int tabIndex) {
        super(fm);
        this.activity = activity;
        this.blogs = arrayList;
        this.tabIndex = tabIndex;
    }
}
