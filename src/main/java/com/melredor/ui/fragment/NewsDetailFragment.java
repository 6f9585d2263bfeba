/*
 * Shows one blog entry. newInstance packs the item into the arguments under "obj" and its position
 * under "pos". onCreateView reads the item back into blogItem, loads the header image by blog
 * type, fills title, date and description, and wires the tap listeners. BlogClickListener reads
 * the item through getBlogItem at tap time, so it depends on onCreateView having run first. A
 * missing context or image path throws NullPointerException rather than falling back.
 */
package com.melredor.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import com.melredor.R;
import com.melredor.db.entity.GetBlogListResponse;
import com.melredor.ui.base.BaseFragment;
import com.melredor.utils.DateUtils;
import com.melredor.utils.ImageLoader;

import java.util.HashMap;

public final class NewsDetailFragment extends BaseFragment {
    /**
     * Static holder for the factory; building the fragment through Companion.newInstance is what
     * puts the item into its arguments.
     */
    public static final Companion Companion = new Companion();
    /**
     * Null until onCreateView runs, and stays null if the arguments lack "obj"; then no type
     * branch matches.
     */
    private GetBlogListResponse.BlogsResultItem blogItem;
    private HashMap likeCache;
    private Handler handler = new Handler();

    public static final class Companion {
        private Companion() {
        }

        /**
         * The item goes into the arguments bundle as a Parcelable, so it is still there when the
         * fragment is recreated; "pos" is written here but onCreateView reads only "obj".
         */
        public final Fragment newInstance(GetBlogListResponse.BlogsResultItem blogsResultItem, int position, int feature) {
            Fragment fragment = new NewsDetailFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable("obj", blogsResultItem);
            bundle.putInt("pos", position);
            fragment.setArguments(bundle);
            return fragment;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Each view teardown runs onLoadData, so likeCache is emptied whenever the view is
        // destroyed.
        onLoadData();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        String str;
        View inflate = layoutInflater.inflate(R.layout.fragment_news_detail, viewGroup, false);
        Bundle arguments = getArguments();
        // Read on every view creation, so a recreated view shows the same item from the retained
        // arguments.
        this.blogItem = arguments != null ? (GetBlogListResponse.BlogsResultItem) arguments.getParcelable("obj") : null;
        // Type names match case-sensitively: a value such as "Image_Blog", or any other type,
        // matches no branch, so no image loads and rl_video_view keeps its layout default while
        // the text is still filled.
        GetBlogListResponse.BlogsResultItem blogsResultItem = this.blogItem;
        // The "image_blog" branch loads the full image path and hides rl_video_view;
        // a missing context or image path throws NullPointerException.
        if (kotlin.text.StringsKt.equals(blogsResultItem != null ? blogsResultItem.getBlogType() : null, "image_blog", false)) {
            ImageLoader.Companion companion = ImageLoader.Companion;
            Context context = getContext();
            if (context != null) {
                GetBlogListResponse.BlogsResultItem blogsResultItem2 = this.blogItem;
                if (blogsResultItem2 != null) {
                    str = blogsResultItem2.getImagePath();
                } else {
                    str = null;
                }
                if (str != null) {
                    AppCompatImageView appCompatImageView = (AppCompatImageView) inflate.findViewById(R.id.image_news);
                    companion.loadImage(context, str, appCompatImageView, 0, 0);
                    RelativeLayout relativeLayout = (RelativeLayout) inflate.findViewById(R.id.rl_video_view);
                    relativeLayout.setVisibility(View.GONE);
                } else {
                    throw new NullPointerException();
                }
            } else {
                throw new NullPointerException();
            }
        } else {
            GetBlogListResponse.BlogsResultItem blogsResultItem3 = this.blogItem;
            // The "video_blog" branch loads the thumbnail, not the video, and shows rl_video_view
            // so taps reach BlogVideoClickListener.
            if (kotlin.text.StringsKt.equals(blogsResultItem3 != null ? blogsResultItem3.getBlogType() : null, "video_blog", false)) {
                ImageLoader.Companion companion2 = ImageLoader.Companion;
                Context context2 = getContext();
                if (context2 != null) {
                    GetBlogListResponse.BlogsResultItem blogsResultItem4 = this.blogItem;
                    if (blogsResultItem4 != null) {
                        str = blogsResultItem4.getImg_thumb_path();
                    } else {
                        str = null;
                    }
                    if (str != null) {
                        AppCompatImageView appCompatImageView2 = (AppCompatImageView) inflate.findViewById(R.id.image_news);
                        companion2.loadImage(context2, str, appCompatImageView2, 0, 0);
                        RelativeLayout relativeLayout2 = (RelativeLayout) inflate.findViewById(R.id.rl_video_view);
                        relativeLayout2.setVisibility(View.VISIBLE);
                    } else {
                        throw new NullPointerException();
                    }
                } else {
                    throw new NullPointerException();
                }
            } else {
                GetBlogListResponse.BlogsResultItem blogsResultItem5 = this.blogItem;
                // A "link_blog" loads its image path like an image blog but leaves rl_video_view's
                // visibility as the layout sets it.
                if (kotlin.text.StringsKt.equals(blogsResultItem5 != null ? blogsResultItem5.getBlogType() : null, "link_blog", false)) {
                    ImageLoader.Companion companion3 = ImageLoader.Companion;
                    Context context3 = getContext();
                    if (context3 != null) {
                        GetBlogListResponse.BlogsResultItem blogsResultItem6 = this.blogItem;
                        if (blogsResultItem6 != null) {
                            str = blogsResultItem6.getImagePath();
                        } else {
                            str = null;
                        }
                        if (str != null) {
                            AppCompatImageView appCompatImageView3 = (AppCompatImageView) inflate.findViewById(R.id.image_news);
                            companion3.loadImage(context3, str, appCompatImageView3, 0, 0);
                        } else {
                            throw new NullPointerException();
                        }
                    } else {
                        throw new NullPointerException();
                    }
                }
            }
        }
        AppCompatTextView appCompatTextView = (AppCompatTextView) inflate.findViewById(R.id.text_news_title);
        GetBlogListResponse.BlogsResultItem blogsResultItem7 = this.blogItem;
        // Title and description are parsed as HTML, so markup such as <b> renders as styled text
        // rather than showing literally.
        appCompatTextView.setText(Html.fromHtml(blogsResultItem7 != null ? blogsResultItem7.getBlogTitle() : null));
        DateUtils.Companion companion4 = DateUtils.companion;
        Context context4 = getContext();
        if (context4 != null) {
            GetBlogListResponse.BlogsResultItem blogsResultItem8 = this.blogItem;
            // Converts the creation date from DateUtils' input pattern to its output pattern. The
            // context check above guards everything from here on, so a fragment without a context
            // throws at the end instead of returning a view.
            String format = companion4.format(context4, blogsResultItem8 != null ? blogsResultItem8.getCreatedDate() : null, DateUtils.companion.getInputPattern(), DateUtils.companion.getOutputPattern());
            AppCompatTextView appCompatTextView2 = (AppCompatTextView) inflate.findViewById(R.id.text_news_date);
            appCompatTextView2.setText(format);
            AppCompatTextView appCompatTextView3 = (AppCompatTextView) inflate.findViewById(R.id.text_news_desc);
            GetBlogListResponse.BlogsResultItem blogsResultItem9 = this.blogItem;
            appCompatTextView3.setText(Html.fromHtml(blogsResultItem9 != null ? blogsResultItem9.getBlogDescription() : null));
            ((LinearLayout) inflate.findViewById(R.id.ll_like)).setOnClickListener(new LikeClickListener(this, inflate));
            ((LinearLayout) inflate.findViewById(R.id.ll_share)).setOnClickListener(NoOpClickListener.INSTANCE);
            RelativeLayout relativeLayout3 = (RelativeLayout) inflate.findViewById(R.id.rl_blog_img);
            // These null checks allow layouts without rl_blog_img; where it exists, a tap opens
            // the item's media or link through BlogClickListener.
            if (relativeLayout3 != null) {
                relativeLayout3.setOnClickListener(new BlogClickListener(this));
            }
            RelativeLayout relativeLayout4 = (RelativeLayout) inflate.findViewById(R.id.rl_video_view);
            if (relativeLayout4 != null) {
                relativeLayout4.setOnClickListener(new BlogVideoClickListener(this));
            }
            // This is the only return, and every path that reaches it has a context.
            return inflate;
        }
        throw new NullPointerException();
    }

    @Override
    public void onLoadData() {
        HashMap hashMap = this.likeCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onConnectionChanged(boolean isConnected) {
    }

    /**
     * Read by BlogClickListener at tap time; returns null before onCreateView has run.
     */
    public final GetBlogListResponse.BlogsResultItem getBlogItem() {
        return this.blogItem;
    }
}
