/*
 * Pages through a list of blog items in a ViewPager, starting at a given position. Both values
 * arrive as intent extras under the same keys that NewsAndUpdatesActivity writes. onCreate reads
 * them, builds a BlogPagerAdapter, moves to the start position and records it in currentPosition.
 * It then attaches previous/next arrow listeners and a page-change listener, each built with this
 * activity. updateArrows hides the left arrow on the first page and the right arrow on the last.
 * Connectivity changes are ignored.
 */
package com.melredor.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import app.res.ViewIds;

import com.melredor.R;
import com.melredor.db.entity.GetBlogListResponse.BlogsResultItem;
import com.melredor.ui.adapter.BlogPagerAdapter;
import com.melredor.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;

public final class NewsDetailPagerActivity extends BaseActivity {
  private ArrayList<BlogsResultItem> blogList = new ArrayList();
  /**
   * Holds the shown page index and is exposed through a getter and setter to the listener objects
   * that receive this activity.
   */
  private int currentPosition;
  private HashMap findViewCache;

  public final ArrayList<BlogsResultItem> getBlogList() {
    return this.blogList;
  }

  public final int getCurrentPosition() {
    return this.currentPosition;
  }

  @Override
  public void onConnectionChanged(boolean connected) {
  }

  // Looks up a view by id once and caches it.
  public View findCachedViewById(int viewId) {
    if(this.findViewCache == null) {
      this.findViewCache = new HashMap();
    }

    View view = (View)this.findViewCache.get(Integer.valueOf(viewId));
    if(view == null) {
      view = this.findViewById(viewId);
      this.findViewCache.put(Integer.valueOf(viewId), view);
    }

    return view;
  }

  /**
   * Both arrows are first made visible, then the edge checks hide one. For 5 items, position 0
   * hides the left arrow and position 4 hides the right arrow. With a single item both checks
   * match, and the second one wins, leaving the left arrow visible and the right arrow hidden.
   */
  public final void updateArrows(int position) {
    ((AppCompatImageView)this.findCachedViewById(ViewIds.iv_left_arrow)).setVisibility(View.VISIBLE);
    ((AppCompatImageView)this.findCachedViewById(ViewIds.iv_right_arrow)).setVisibility(View.VISIBLE);
    if(position == 0) {
      ((AppCompatImageView)this.findCachedViewById(ViewIds.iv_left_arrow)).setVisibility(View.GONE);
      ((AppCompatImageView)this.findCachedViewById(ViewIds.iv_right_arrow)).setVisibility(View.VISIBLE);
    }

    if(position == this.blogList.size() - 1) {
      ((AppCompatImageView)this.findCachedViewById(ViewIds.iv_left_arrow)).setVisibility(View.VISIBLE);
      ((AppCompatImageView)this.findCachedViewById(ViewIds.iv_right_arrow)).setVisibility(View.GONE);
    }

  }

  public final void setCurrentPosition(int currentPosition) {
    this.currentPosition = currentPosition;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.setContentView(R.layout.activity_news_detail_pager);
    ((AppCompatTextView)this.findCachedViewById(ViewIds.text_toolbar_title)).setText((CharSequence)this.getResources().getString(R.string.news_n_updates));
    ((AppCompatImageView)this.findCachedViewById(ViewIds.image_back_arrow)).setOnClickListener(new NewsDetailPagerCloseListener(this));
    Intent intent = this.getIntent();
    ArrayList extraList = intent.getParcelableArrayListExtra("IMAGELIST_KEY");
    // The received list replaces the empty default, so updateArrows measures the list that was
    // passed in.
    this.blogList = extraList;
    intent = this.getIntent();
    // The start position defaults to 0 when no extra was sent.
    int position = intent.getIntExtra("POSITION_KEY", 0);
    // The arrows are set before the pager exists, based only on the start position.
    this.updateArrows(position);
    ViewPager imagePager = (ViewPager)this.findCachedViewById(ViewIds.viewpager);
    imagePager.setDrawingCacheEnabled(true);
    imagePager = (ViewPager)this.findCachedViewById(ViewIds.viewpager);
    imagePager.setDrawingCacheQuality(1048576);
    imagePager = (ViewPager)this.findCachedViewById(ViewIds.viewpager);
    FragmentManager fragmentManager = this.getSupportFragmentManager();
    imagePager.setAdapter(new BlogPagerAdapter(this, fragmentManager, this.blogList, position));
    imagePager = (ViewPager)this.findCachedViewById(ViewIds.viewpager);
    // setCurrentItem jumps to the tapped item, and currentPosition is then synced to the same
    // index.
    imagePager.setCurrentItem(position);
    this.currentPosition = position;
    ((AppCompatImageView)this.findCachedViewById(ViewIds.iv_left_arrow)).setOnClickListener(new NewsDetailPagerPrevListener(this));
    ((AppCompatImageView)this.findCachedViewById(ViewIds.iv_right_arrow)).setOnClickListener(new NewsDetailPagerNextListener(this));
    imagePager = (ViewPager)this.findCachedViewById(ViewIds.viewpager);
    // The page-change listener is attached only if the pager view was found.
    if(imagePager != null) {
      imagePager.addOnPageChangeListener(new NewsDetailPagerPageChangeListener(this));
    }

  }
}
