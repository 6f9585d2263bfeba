/*
 * Shows a list of blog posts in a RecyclerView and lets the user share, like or open them.
 * onConnectionChanged starts loadBlogs, a network request keyed by dr_id, when connected, and
 * observeCachedBlogs, a read of stored data through DbSaver, when offline; onError also falls back
 * to that stored read. onResponse takes a blog-list response, saves a non-empty one as JSON and
 * passes it to showBlogList. showViewState switches between the empty, content, no-internet and
 * loading views. Taps open NewsDetailPagerActivity with the whole list held in blogItems and the
 * tapped position.
 */
package com.melredor.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.res.ViewIds;
import app.callback.ItemClickListener;
import app.callback.ResponseListener;

import com.melredor.R;
import com.melredor.db.entity.GetBlogListResponse;
import com.melredor.db.entity.GetBlogListResponse.BlogsResultItem;
import com.melredor.ui.adapter.BlogListAdapter;
import com.melredor.ui.base.BaseActivity;
import com.melredor.utils.AppConfig;
import com.melredor.utils.MessageUtils;
import com.melredor.utils.MessageUtils.MessageDisplayer;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.DbSaver;

public final class NewsAndUpdatesActivity extends BaseActivity implements ItemClickListener, ResponseListener {
  /**
   * Created lazily on the first lookup and keyed by boxed view id.
   */
  private HashMap findViewCache;

  // Looks up a view by id once and caches it.
  public View findCachedViewById(int viewId) {
    if(this.findViewCache == null) {
      this.findViewCache = new HashMap();
    }

    View view = (View)this.findViewCache.get(Integer.valueOf(viewId));
    // A null result from findViewById is cached too, so a missing id is looked up again on every
    // call.
    if(view == null) {
      view = this.findViewById(viewId);
      this.findViewCache.put(Integer.valueOf(viewId), view);
    }

    return view;
  }

  /**
   * Does nothing unless the result list has at least one item.
   */
  private final void showBlogList(GetBlogListResponse getBlogListResponse) {
    if(getBlogListResponse.getResult() != null && (getBlogListResponse != null?getBlogListResponse.getResult():null).size() > 0) {
      // State 1 shows the list and hides the empty and no-internet views.
      this.showViewState(1, "");
      ArrayList<BlogsResultItem> result = getBlogListResponse != null?getBlogListResponse.getResult():null;
      if(result == null) {
        throw new NullPointerException();
      }

      // The list is kept so onItemClick can hand the same items to the detail pager.
      this.blogItems = result;
      RecyclerView recyclerView = (RecyclerView)this.findCachedViewById(ViewIds.rv_news_updates);
      // Orientation 1 is LinearLayoutManager.VERTICAL, and false means the order is not reversed.
      recyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));
      recyclerView = (RecyclerView)this.findCachedViewById(ViewIds.rv_news_updates);
      // The activity is passed twice; because it implements ItemClickListener, adapter taps can
      // come back to onItemClick.
      recyclerView.setAdapter(new BlogListAdapter(this, this, this.blogItems));
    }

  }

  public final void loadBlogs() {
    if(this.isConnected()) {
      // State 3 is the only state that shows the progress container.
      this.showViewState(3, "");
      HashMap<String, String> params = new HashMap<>();
      params.put("dr_id", this.getDoctorId());
      // The LiveData is tied to this activity's lifecycle, and each emission goes to a
      // NewsBlogListObserver built with this activity.
      this.getBlogViewModel().getBlogList("dGhpc19pc19kcl9hcHBfc2VjcmVhdGVfa2V5", params).observe(this, new NewsBlogListObserver(this));
    } else {
      // Offline, a no-internet snackbar with a "SETTINGS" action is shown, and stored data is read
      // under the same api name that onResponse and onError check.
      MessageUtils.displayer.showSnackbar(this, this.findViewById(android.R.id.content), this.getString(R.string.no_internet), "SETTINGS");
      DbSaver.Companion.observeBlogList(this.getDatabase(), this, this, "new/Api/get_blog_list");
    }

  }

  public final void observeCachedBlogs() {
    DbSaver.Companion.observeBlogList(this.getDatabase(), this, this, "new/Api/get_blog_list");
  }

  @Override
  public void onItemClick(int position, View view, Object obj) {
    if(obj instanceof BlogsResultItem) {
      switch(view.getId()) {
      case R.id.ll_share_imgs:
        // The shared link is deep-link prefix + blogs prefix + blog id + profile key, so all three
        // share cases send the same link. They differ only in the media passed last: image path,
        // video path or blog link.
        MessageUtils.displayer.shareContent(this, AppConfig.Companion.getDeepLinkPrefix() + AppConfig.Companion.getBlogsUrlPrefix() + ((BlogsResultItem)obj).getId() + this.getProfileKey(), ((BlogsResultItem)obj).getBlogTitle(), ((BlogsResultItem)obj).getBlogDescription(), ((BlogsResultItem)obj).getImagePath());
        break;
      case R.id.ll_share_video:
        MessageUtils.displayer.shareContent(this, AppConfig.Companion.getDeepLinkPrefix() + AppConfig.Companion.getBlogsUrlPrefix() + ((BlogsResultItem)obj).getId() + this.getProfileKey(), ((BlogsResultItem)obj).getBlogTitle(), ((BlogsResultItem)obj).getBlogDescription(), ((BlogsResultItem)obj).getVideoPath());
        break;
      case R.id.ll_share_url:
        MessageUtils.displayer.shareContent(this, AppConfig.Companion.getDeepLinkPrefix() + AppConfig.Companion.getBlogsUrlPrefix() + ((BlogsResultItem)obj).getId() + this.getProfileKey(), ((BlogsResultItem)obj).getBlogTitle(), ((BlogsResultItem)obj).getBlogDescription(), ((BlogsResultItem)obj).getBlog_link());
        break;
      case R.id.ll_like_imgs:
      // All three like buttons fall through to the same likeBlog call.
      case R.id.ll_like_url:
      case R.id.ll_like_video:
        this.likeBlog((BlogsResultItem)obj);
      }
    } else {
      Intent intent = new Intent(this, NewsDetailPagerActivity.class);
      // blogItems is empty until showBlogList runs, so an earlier tap passes an empty list.
      intent.putParcelableArrayListExtra("IMAGELIST_KEY", this.blogItems);
      intent.putExtra("POSITION_KEY", position);
      this.startActivity(intent);
    }

  }

  /**
   * Sends the item's current like flag, not a changed one. For example, an isLike of "1" is sent
   * as "true", and any other value is sent as "false". When offline, only the no-internet snackbar
   * is shown.
   */
  public final void likeBlog(BlogsResultItem blogsResultItem) {

    if(this.isConnected()) {
      HashMap<String, String> params = new HashMap<>();
      params.put("dr_id", this.getDoctorId());
      params.put("blog_id", blogsResultItem.getId());
      params.put("like_status", blogsResultItem.isLike().equals("1") ?"true" : "false");
      this.getBlogViewModel().updateBlog("dGhpc19pc19kcl9hcHBfc2VjcmVhdGVfa2V5", params).observe(this, new NewsErrorObserver(this));
    } else {
      MessageUtils.displayer.showSnackbar(this, this.findViewById(android.R.id.content), this.getString(R.string.no_internet), "SETTINGS");
    }
  }

  @Override
  public void onResponse(Object obj, String apiName) {
      if(apiName.equals("new/Api/get_blog_list") && obj != null && obj instanceof GetBlogListResponse) {
        GetBlogListResponse getBlogListResponse = (GetBlogListResponse)obj;
        // A non-empty list is saved as JSON under the api name before it is shown. An empty or
        // missing list shows state 2 when offline, otherwise state 0.
        if(getBlogListResponse.getResult() != null && getBlogListResponse.getResult().size() > 0) {
          MessageDisplayer displayer = MessageUtils.displayer;
          Gson gson = new Gson();
          String json = gson.toJson(obj);
          displayer.saveResponse(apiName, json);
          this.showBlogList(getBlogListResponse);
        } else {
          // The offline check is made again at this point, so the same empty response gives state
          // 2 offline and state 0 online.
          this.showViewState(!this.isConnected() ? 2 : 0, "");
        }
      }


  }

  @Override
  public void onConnectionChanged(boolean connected) {
    // Connectivity alone chooses the source: a fresh network load or the stored copy.
    if(connected) {
      this.loadBlogs();
    } else {
      this.observeCachedBlogs();
    }

  }

  @Override
  public void onError(String apiName) {
    // Errors from any other api name are ignored.
    if(apiName.equals("new/Api/get_blog_list")) {
      DbSaver.Companion.observeBlogList(this.getDatabase(), this, this, apiName);
    }

  }

  // 0 = empty, 1 = content, 2 = no internet, 3 = loading, 4 = hide the no-internet view
  public final void showViewState(int viewState, String msg) {
    // Case 2 hides all four views and returns early,
    // skipping the progress line at the end. The other known states end there, and progress shows
    // only for state 3. Unknown states change nothing.
    switch(viewState) {
    case 0:
      ((RelativeLayout)this.findCachedViewById(ViewIds.rl_no_net_container)).setVisibility(View.GONE);
      ((RelativeLayout)this.findCachedViewById(ViewIds.rl_empty_container)).setVisibility(View.VISIBLE);
      break;
    case 1:
      ((RelativeLayout)this.findCachedViewById(ViewIds.rl_no_net_container)).setVisibility(View.GONE);
      ((RecyclerView)this.findCachedViewById(ViewIds.rv_news_updates)).setVisibility(View.VISIBLE);
      ((RelativeLayout)this.findCachedViewById(ViewIds.rl_empty_container)).setVisibility(View.GONE);
      break;
    case 2:
      ((RelativeLayout)this.findCachedViewById(ViewIds.rl_no_net_container)).setVisibility(View.VISIBLE);
      ((RecyclerView)this.findCachedViewById(ViewIds.rv_news_updates)).setVisibility(View.GONE);
      ((RelativeLayout)this.findCachedViewById(ViewIds.rl_empty_container)).setVisibility(View.GONE);
      ((RelativeLayout)this.findCachedViewById(ViewIds.rl_progress_container)).setVisibility(View.GONE);
      MessageDisplayer displayer = MessageUtils.displayer;
      View contentView = this.findViewById(android.R.id.content);
      String message = this.getResources().getString(R.string.no_internet);
      displayer.showSnackbar(contentView, message);
      return;
    case 3:
      ((RelativeLayout)this.findCachedViewById(ViewIds.rl_no_net_container)).setVisibility(View.GONE);
      break;
    case 4:
      ((RelativeLayout)this.findCachedViewById(ViewIds.rl_no_net_container)).setVisibility(View.GONE);
      break;
    default:
      return;
    }

    ((RelativeLayout)this.findCachedViewById(ViewIds.rl_progress_container)).setVisibility(viewState == 3?0:8);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.setContentView(R.layout.activity_news_and_updates);
    ((AppCompatTextView)this.findCachedViewById(ViewIds.text_toolbar_title)).setText((CharSequence)this.getResources().getString(R.string.news_n_updates));
    ((AppCompatImageView)this.findCachedViewById(ViewIds.image_search)).setVisibility(View.GONE);
    ((AppCompatImageView)this.findCachedViewById(ViewIds.image_back_arrow)).setOnClickListener(new NewsBackClickListener(this));

  }

  /**
   * Starts as an empty list, so the detail pager never receives null from this activity.
   */
  private ArrayList<BlogsResultItem> blogItems = new ArrayList();
}
