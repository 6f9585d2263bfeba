/*
 * Observes blog-list responses for NewsDetailActivity and turns the first post of a successful
 * response into the activity's blog item and the visible detail screen. Each change copies the
 * fields of result.get(0) into a new GetBlogDetailResponse.BlogsResultItem and stores it with
 * setBlogItem. From then on the post's fields are read back through getBlogItem, not from the
 * response. The blog type decides which of the image view and the video container are shown,
 * ImageLoader fills the image view with the image path or the thumbnail, and the date, title and
 * description text views are then filled. A response with a message but no usable post shows that
 * message through MessageUtils instead, and the activity's showState receives 1 on the post path
 * and 0 on the message path.
 */
package com.melredor.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Observer;

import app.res.ViewIds;

import com.melredor.db.entity.GetBlogDetailResponse;
import com.melredor.db.entity.GetBlogListResponse;
import com.melredor.utils.DateUtils;
import com.melredor.utils.ImageLoader;
import com.melredor.utils.MessageUtils;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Bound to one activity, whose blog item and views every change reads and writes. Each view lookup
 * below throws if its id yields no view in the activity's current layout.
 */
final class BlogListObserver<T> implements Observer<GetBlogListResponse> {
    /**
     * Target of every state write, view lookup and intent start in onChanged; assigned once in the
     * constructor.
     */
    final NewsDetailActivity activity;

    BlogListObserver(NewsDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * Runs for each emitted response. A null response is ignored. A response whose status is false
     * or whose result is null or empty, and whose message is also empty, changes nothing, so the
     * screen keeps its previous content.
     */
    @Override
    public final void onChanged(GetBlogListResponse it) {
        if (it != null) {
            // A successful status with no post falls to the message branch below.
            if (it.getStatus() && it.getResult() != null && !it.getResult().isEmpty()) {
                // State 1 is reported with the message before any field is read, so the activity's
                // state is already updated even if a null field below ends the method with a
                // NullPointerException.
                this.activity.showState(1, it.getMsg());
                NewsDetailActivity newsDetailActivity = this.activity;
                ArrayList<GetBlogListResponse.BlogsResultItem> result;
                GetBlogListResponse.BlogsResultItem item;
                String blogDescription;
                // get(0) needs at least one item, which the status check above makes sure of.
                if (it != null && (result = it.getResult()) != null && (item = result.get(0)) != null) {
                    blogDescription = item.getBlogDescription();
                } else {
                    blogDescription = null;
                }
                // Every field read below follows this pattern: take the field from result.get(0)
                // and throw NullPointerException through Intrinsics.throwNpe when it is null. One
                // missing field therefore aborts the update before setBlogItem runs, and the
                // activity keeps its previous blog item.
                if (blogDescription == null) {
                    Intrinsics.throwNpe();
                }
                ArrayList<GetBlogListResponse.BlogsResultItem> result1;
                GetBlogListResponse.BlogsResultItem item1;
                String like;
                if (it != null && (result1 = it.getResult()) != null && (item1 = result1.get(0)) != null) {
                    like = item1.isLike();
                } else {
                    like = null;
                }
                if (like == null) {
                    Intrinsics.throwNpe();
                }
                ArrayList<GetBlogListResponse.BlogsResultItem> result2;
                GetBlogListResponse.BlogsResultItem item2;
                String imagePath;
                if (it != null && (result2 = it.getResult()) != null && (item2 = result2.get(0)) != null) {
                    imagePath = item2.getImagePath();
                } else {
                    imagePath = null;
                }
                if (imagePath == null) {
                    Intrinsics.throwNpe();
                }
                ArrayList<GetBlogListResponse.BlogsResultItem> result3;
                GetBlogListResponse.BlogsResultItem item3;
                String videoPath;
                if (it != null && (result3 = it.getResult()) != null && (item3 = result3.get(0)) != null) {
                    videoPath = item3.getVideoPath();
                } else {
                    videoPath = null;
                }
                if (videoPath == null) {
                    Intrinsics.throwNpe();
                }
                ArrayList<GetBlogListResponse.BlogsResultItem> result4;
                GetBlogListResponse.BlogsResultItem item4;
                String id;
                if (it != null && (result4 = it.getResult()) != null && (item4 = result4.get(0)) != null) {
                    id = item4.getId();
                } else {
                    id = null;
                }
                if (id == null) {
                    Intrinsics.throwNpe();
                }
                ArrayList<GetBlogListResponse.BlogsResultItem> result5;
                GetBlogListResponse.BlogsResultItem item5;
                String blogTitle;
                if (it != null && (result5 = it.getResult()) != null && (item5 = result5.get(0)) != null) {
                    blogTitle = item5.getBlogTitle();
                } else {
                    blogTitle = null;
                }
                if (blogTitle == null) {
                    Intrinsics.throwNpe();
                }
                ArrayList<GetBlogListResponse.BlogsResultItem> result6;
                GetBlogListResponse.BlogsResultItem item6;
                String createdDate;
                if (it != null && (result6 = it.getResult()) != null && (item6 = result6.get(0)) != null) {
                    createdDate = item6.getCreatedDate();
                } else {
                    createdDate = null;
                }
                if (createdDate == null) {
                    Intrinsics.throwNpe();
                }
                ArrayList<GetBlogListResponse.BlogsResultItem> result7;
                GetBlogListResponse.BlogsResultItem item7;
                String createdDate1;
                // The same createdDate getter fills two constructor arguments, the eighth and the
                // ninth, so both always carry the same value.
                if (it != null && (result7 = it.getResult()) != null && (item7 = result7.get(0)) != null) {
                    createdDate1 = item7.getCreatedDate();
                } else {
                    createdDate1 = null;
                }
                if (createdDate1 == null) {
                    Intrinsics.throwNpe();
                }
                ArrayList<GetBlogListResponse.BlogsResultItem> result8;
                GetBlogListResponse.BlogsResultItem item8;
                String blogType;
                if (it != null && (result8 = it.getResult()) != null && (item8 = result8.get(0)) != null) {
                    blogType = item8.getBlogType();
                } else {
                    blogType = null;
                }
                if (blogType == null) {
                    Intrinsics.throwNpe();
                }
                ArrayList<GetBlogListResponse.BlogsResultItem> result9;
                GetBlogListResponse.BlogsResultItem item9;
                String blog_link;
                if (it != null && (result9 = it.getResult()) != null && (item9 = result9.get(0)) != null) {
                    blog_link = item9.getBlog_link();
                } else {
                    blog_link = null;
                }
                if (blog_link == null) {
                    Intrinsics.throwNpe();
                }
                ArrayList<GetBlogListResponse.BlogsResultItem> result10;
                GetBlogListResponse.BlogsResultItem item10;
                String img_thumb_path;
                if (it != null && (result10 = it.getResult()) != null && (item10 = result10.get(0)) != null) {
                    img_thumb_path = item10.getImg_thumb_path();
                } else {
                    img_thumb_path = null;
                }
                if (img_thumb_path == null) {
                    Intrinsics.throwNpe();
                }
                // Apart from the fifth argument, which is always the empty string and has no
                // source in the list item, each argument comes from the first list item. The
                // stored item, read back through getBlogItem, is the source for everything that
                // follows.
                newsDetailActivity.setBlogItem(new GetBlogDetailResponse.BlogsResultItem(blogDescription, like, imagePath,
                        videoPath, "", id, blogTitle, createdDate, createdDate1, blogType, blog_link, img_thumb_path));
                GetBlogDetailResponse.BlogsResultItem item11 = this.activity.getBlogItem();
                String blogType1;
                Boolean isImageBlog;
                // The type is compared with equals on the stored string, so the match is exact and
                // case-sensitive: a type such as Image_Blog matches none of the three known types
                // and falls through every branch.
                if (item11 != null && (blogType1 = item11.getBlogType()) != null) {
                    isImageBlog = blogType1.equals("image_blog");
                } else {
                    isImageBlog = null;
                }
                if (isImageBlog == null) {
                    Intrinsics.throwNpe();
                }
                // image_blog shows only the
                // image, and video_blog shows both the image and the video container. link_blog
                // shows only the image and may open the link. Any other type leaves both views as
                // they were.
                if (isImageBlog.booleanValue()) {
                    // checkExpressionValueIsNotNull throws IllegalStateException naming the view
                    // when the lookup returns null, so a layout without image_news or
                    // rl_video_view fails here rather than later.
                    ImageView view = (AppCompatImageView) this.activity.findCachedView(ViewIds.image_news);
                    Intrinsics.checkExpressionValueIsNotNull(view, "image_news");
                    view.setVisibility(View.VISIBLE);
                    RelativeLayout layout = (RelativeLayout) this.activity.findCachedView(ViewIds.rl_video_view);
                    Intrinsics.checkExpressionValueIsNotNull(layout, "rl_video_view");
                    layout.setVisibility(View.GONE);
                } else {
                    // Reached for every type other than image_blog. The type is read again from
                    // the stored item for each comparison rather than kept in a local.
                    GetBlogDetailResponse.BlogsResultItem item12 = this.activity.getBlogItem();
                    String blogType2;
                    Boolean isVideoBlog;
                    if (item12 != null && (blogType2 = item12.getBlogType()) != null) {
                        isVideoBlog = blogType2.equals("video_blog");
                    } else {
                        isVideoBlog = null;
                    }
                    if (isVideoBlog == null) {
                        Intrinsics.throwNpe();
                    }
                    if (isVideoBlog.booleanValue()) {
                        ImageView view = (AppCompatImageView) this.activity.findCachedView(ViewIds.image_news);
                        Intrinsics.checkExpressionValueIsNotNull(view, "image_news");
                        view.setVisibility(View.VISIBLE);
                        RelativeLayout layout = (RelativeLayout) this.activity.findCachedView(ViewIds.rl_video_view);
                        Intrinsics.checkExpressionValueIsNotNull(layout, "rl_video_view");
                        layout.setVisibility(View.VISIBLE);
                    } else {
                        GetBlogDetailResponse.BlogsResultItem item13 = this.activity.getBlogItem();
                        String blogType3;
                        Boolean isLinkBlog;
                        if (item13 != null && (blogType3 = item13.getBlogType()) != null) {
                            isLinkBlog = blogType3.equals("link_blog");
                        } else {
                            isLinkBlog = null;
                        }
                        if (isLinkBlog == null) {
                            Intrinsics.throwNpe();
                        }
                        if (isLinkBlog.booleanValue()) {
                            ImageView view = (AppCompatImageView) this.activity.findCachedView(ViewIds.image_news);
                            Intrinsics.checkExpressionValueIsNotNull(view, "image_news");
                            view.setVisibility(View.VISIBLE);
                            RelativeLayout layout = (RelativeLayout) this.activity.findCachedView(ViewIds.rl_video_view);
                            Intrinsics.checkExpressionValueIsNotNull(layout, "rl_video_view");
                            layout.setVisibility(View.GONE);
                            // The redirection check runs only for link blogs and only after both
                            // views have their visibility set, so the screen is configured before
                            // the VIEW intent is started.
                            Intent intent = this.activity.getIntent();
                            Boolean hasExtra;
                            if (intent != null) {
                                // Only the presence of the REDIRECTION_URL key is checked; its
                                // value is never read, and the link opened is the stored
                                // blog_link.
                                hasExtra = intent.hasExtra("REDIRECTION_URL");
                            } else {
                                hasExtra = null;
                            }
                            if (hasExtra == null) {
                                Intrinsics.throwNpe();
                            }
                            // Opened from a redirection: hand the blog link to an external viewer
                            if (hasExtra.booleanValue()) {
                                GetBlogDetailResponse.BlogsResultItem item14 = this.activity.getBlogItem();
                                // Uri.parse takes the stored blog_link, and the ACTION_VIEW intent
                                // leaves the choice of handling app to the system.
                                Uri linkUri = Uri.parse(item14 != null ? item14.getBlog_link() : null);
                                Intent linkIntent = new Intent("android.intent.action.VIEW", linkUri);
                                this.activity.startActivity(linkIntent);
                            }
                        }
                    }
                }
                // blogImage only decides whether the remote-image route is tried. A null image
                // path throws here, while an empty one goes straight to the fallback at the end of
                // imageBlock.
                GetBlogDetailResponse.BlogsResultItem item12 = this.activity.getBlogItem();
                String blogImage;
                if (item12 != null) {
                    blogImage = item12.getImagePath();
                } else {
                    blogImage = null;
                }
                if (blogImage == null) {
                    Intrinsics.throwNpe();
                }
                // Two labelled blocks pick the outcome: break imageBlock after a remote load skips
                // the fallback, while break remoteImageBlock, or any failed check inside it, runs
                // the fallback that hides the image view and handles video blogs.
                imageBlock: {
                    ImageLoader.Companion imageLoader;
                    NewsDetailActivity loaderActivity;
                    String loadPath;
                    AppCompatImageView imageView;
                    remoteImageBlock: {
                        // Non-video blogs with a remote image path show that image directly
                        if (!TextUtils.isEmpty(blogImage)) {
                            GetBlogDetailResponse.BlogsResultItem item13 = this.activity.getBlogItem();
                            String blogType2;
                            Boolean isVideoBlog;
                            if (item13 != null && (blogType2 = item13.getBlogType()) != null) {
                                isVideoBlog = blogType2.equals("video_blog");
                            } else {
                                isVideoBlog = null;
                            }
                            if (isVideoBlog == null) {
                                Intrinsics.throwNpe();
                            }
                            // Video blogs skip the remote check even when their image path is a
                            // full URL; they are handled only in the fallback, which loads the
                            // thumbnail instead.
                            if (!isVideoBlog.booleanValue()) {
                                GetBlogDetailResponse.BlogsResultItem item14 = this.activity.getBlogItem();
                                String imagePath3;
                                Boolean hasHttp;
                                if (item14 != null && (imagePath3 = item14.getImagePath()) != null) {
                                    hasHttp = StringsKt.contains((CharSequence) imagePath3, (CharSequence) "http://", false);
                                } else {
                                    hasHttp = null;
                                }
                                if (hasHttp == null) {
                                    Intrinsics.throwNpe();
                                }
                                if (!hasHttp.booleanValue()) {
                                    GetBlogDetailResponse.BlogsResultItem item15 = this.activity.getBlogItem();
                                    String imagePath4;
                                    Boolean hasHttps;
                                    if (item15 != null && (imagePath4 = item15.getImagePath()) != null) {
                                        hasHttps = StringsKt.contains((CharSequence) imagePath4, (CharSequence) "https://",
                                                false);
                                    } else {
                                        hasHttps = null;
                                    }
                                    if (hasHttps == null) {
                                        Intrinsics.throwNpe();
                                    }
                                    // Neither scheme appears in the path, so the remote route is
                                    // abandoned and the fallback hides image_news.
                                    if (!hasHttps.booleanValue()) {
                                        break remoteImageBlock;
                                    }
                                }
                                ImageView newsImage = (AppCompatImageView) this.activity.findCachedView(ViewIds.image_news);
                                Intrinsics.checkExpressionValueIsNotNull(newsImage, "image_news");
                                newsImage.setVisibility(View.VISIBLE);
                                imageLoader = ImageLoader.Companion;
                                loaderActivity = this.activity;
                                GetBlogDetailResponse.BlogsResultItem item15 = loaderActivity.getBlogItem();
                                if (item15 != null) {
                                    loadPath = item15.getImagePath();
                                } else {
                                    loadPath = null;
                                }
                                if (loadPath == null) {
                                    Intrinsics.throwNpe();
                                }
                                imageView = (AppCompatImageView) this.activity.findCachedView(ViewIds.image_news);
                                Intrinsics.checkExpressionValueIsNotNull(imageView, "image_news");
                                imageLoader.loadImage(loaderActivity, loadPath, imageView, 0, 0);
                                // Leaving imageBlock here skips the fallback, which would
                                // otherwise hide the image that was just loaded.
                                break imageBlock;
                            }
                        }
                    }
                    // Fallback for an empty image path, a video blog, or a path containing neither
                    // scheme. Hiding image_news undoes the VISIBLE set by the type branches above,
                    // so an image_blog whose path is uploads/a.jpg ends with no image shown.
                    ImageView newsImage = (AppCompatImageView) this.activity.findCachedView(ViewIds.image_news);
                    Intrinsics.checkExpressionValueIsNotNull(newsImage, "image_news");
                    newsImage.setVisibility(View.GONE);
                    GetBlogDetailResponse.BlogsResultItem item13 = this.activity.getBlogItem();
                    String blogType2;
                    Boolean isVideoBlog;
                    if (item13 != null && (blogType2 = item13.getBlogType()) != null) {
                        isVideoBlog = blogType2.equals("video_blog");
                    } else {
                        isVideoBlog = null;
                    }
                    if (isVideoBlog == null) {
                        Intrinsics.throwNpe();
                    }
                    // Video blogs show their thumbnail above the video view
                    if (isVideoBlog.booleanValue()) {
                        ImageView videoImage = (AppCompatImageView) this.activity.findCachedView(ViewIds.image_news);
                        Intrinsics.checkExpressionValueIsNotNull(videoImage, "image_news");
                        videoImage.setVisibility(View.VISIBLE);
                        RelativeLayout layout = (RelativeLayout) this.activity.findCachedView(ViewIds.rl_video_view);
                        Intrinsics.checkExpressionValueIsNotNull(layout, "rl_video_view");
                        layout.setVisibility(View.VISIBLE);
                        // Video blogs load img_thumb_path, not imagePath, into image_news, after
                        // both views have been made visible again following the hide just above.
                        // If the thumbnail path is null the method throws before loading.
                        imageLoader = ImageLoader.Companion;
                        loaderActivity = this.activity;
                        GetBlogDetailResponse.BlogsResultItem item14 = loaderActivity.getBlogItem();
                        if (item14 != null) {
                            loadPath = item14.getImg_thumb_path();
                        } else {
                            loadPath = null;
                        }
                        if (loadPath == null) {
                            Intrinsics.throwNpe();
                        }
                        imageView = (AppCompatImageView) this.activity.findCachedView(ViewIds.image_news);
                        Intrinsics.checkExpressionValueIsNotNull(imageView, "image_news");
                        imageLoader.loadImage(loaderActivity, loadPath, imageView, 0, 0);
                    }
                }
                GetBlogDetailResponse.BlogsResultItem item13 = this.activity.getBlogItem();
                // The date is set only when createdDate is non-empty; otherwise text_news_date
                // keeps whatever text it already had.
                if (!TextUtils.isEmpty(item13 != null ? item13.getCreatedDate() : null)) {
                    DateUtils.Companion dateUtils = DateUtils.Companion;
                    NewsDetailActivity dateActivity = this.activity;
                    if (dateActivity == null) {
                        Intrinsics.throwNpe();
                    }
                    GetBlogDetailResponse.BlogsResultItem item14 = dateActivity.getBlogItem();
                    // DateUtils.format rewrites createdDate from the input pattern to the output
                    // pattern, both taken from DateUtils itself, with the activity passed as its
                    // first argument.
                    String formattedDate = dateUtils.format(dateActivity, item14 != null ? item14.getCreatedDate() : null,
                            DateUtils.Companion.getInputPattern(), DateUtils.Companion.getOutputPattern());
                    TextView dateView = (AppCompatTextView) this.activity.findCachedView(ViewIds.text_news_date);
                    Intrinsics.checkExpressionValueIsNotNull(dateView, "text_news_date");
                    dateView.setText(formattedDate);
                }
                // Title and description go through Html.fromHtml, so markup in the post is
                // rendered as styled text instead of literal tags. Unlike the date, they are set
                // whatever their content.
                TextView titleView = (AppCompatTextView) this.activity.findCachedView(ViewIds.text_news_title);
                Intrinsics.checkExpressionValueIsNotNull(titleView, "text_news_title");
                GetBlogDetailResponse.BlogsResultItem item14 = this.activity.getBlogItem();
                titleView.setText(Html.fromHtml(item14 != null ? item14.getBlogTitle() : null));
                TextView descView = (AppCompatTextView) this.activity.findCachedView(ViewIds.text_news_desc);
                Intrinsics.checkExpressionValueIsNotNull(descView, "text_news_desc");
                GetBlogDetailResponse.BlogsResultItem item15 = this.activity.getBlogItem();
                descView.setText(Html.fromHtml(item15 != null ? item15.getBlogDescription() : null));
            } else if (!TextUtils.isEmpty(it.getMsg())) {
                MessageUtils.Companion messageDisplayer = MessageUtils.Companion;
                // The message is shown against the activity's root content view,
                // android.R.id.content, through MessageUtils.
                View contentView = this.activity.findViewById(android.R.id.content);
                Intrinsics.checkExpressionValueIsNotNull(contentView, "findViewById(android.R.id.content)");
                messageDisplayer.show(contentView, it.getMsg());
                // Here the state is reported after the message is shown, whereas on the post path
                // it is reported before any field is read.
                this.activity.showState(0, it.getMsg());
            }
        }
    }
}
