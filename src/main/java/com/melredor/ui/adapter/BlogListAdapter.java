/*
 * Shows a list of blog entries as rows in one of three layouts (image, video or link), chosen from
 * each entry's blog type string. getItemViewType turns that string into an int code.
 * onCreateViewHolder inflates the matching layout and wraps it in a holder class used only as a
 * marker. onBindViewHolder picks a branch by holder class and fills in the like state, picture,
 * title, date and, for link rows, the description. Each row and its like and share areas get click
 * listener objects built from this adapter, the bound position and the holder, so those objects
 * can reach the adapter's state through its public getters.
 */
package com.melredor.ui.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.res.ViewIds;
import app.callback.ItemClickListener;

import com.melredor.R;
import com.melredor.db.entity.GetBlogListResponse;
import com.melredor.utils.DateUtils;
import com.melredor.utils.ImageLoader;

import java.util.ArrayList;

public final class BlogListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used to inflate row layouts, resolve like-label colors and load images, so it must be set
     * before the list is first bound.
     */
    private Context context;
    /**
     * The adapter only stores this callback and exposes it through getListener; nothing in this
     * class calls it.
     */
    private final ItemClickListener listener;
    /**
     * Held by reference, not copied, so later changes the caller makes to this list are seen by
     * getItemCount and the next bind, and getItems hands back this same instance.
     */
    private ArrayList<GetBlogListResponse.BlogsResultItem> items;

    /**
     * View type codes returned by getItemViewType and compared in onCreateViewHolder; typeImage
     * (1) also serves as the fallback for unknown blog types.
     */
    private int typeImage = 1;
    private int typeVideo = 2;
    private int typeLink = 3;

    public BlogListAdapter(
        Context context,
        ItemClickListener listener,
        ArrayList<GetBlogListResponse.BlogsResultItem> items
    ) {
        // None of the arguments is null-checked here; a null items list fails on the first
        // getItemCount call.
        this.context = context;
        this.listener = listener;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // The row count tracks the list directly, so an empty list shows no rows.
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        // Delegates to the base adapter, which returns RecyclerView.NO_ID, so rows have no stable
        // IDs.
        return super.getItemId(position);
    }

    @Override
    public int getItemViewType(int position) {
        // Compares the exact strings, so "video_blog" gives typeVideo (2), "link_blog" gives
        // typeLink (3), and any other value, including an empty string, falls back to typeImage; a
        // null blog type throws NullPointerException here.
        if (items.get(position).getBlogType().equals("image_blog")) {
            return typeImage;
        } else if (items.get(position).getBlogType().equals("video_blog")) {
            return typeVideo;
        } else if (items.get(position).getBlogType().equals("link_blog")) {
            return typeLink;
        } else {
            return typeImage;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        // The branches mirror getItemViewType: link and video codes get their own layouts, and
        // every other code gets the image layout, in line with the image fallback.
        if (viewType == typeLink) {
            View view = LayoutInflater.from(context)
                .inflate(R.layout.item_news_updates_urls, parent, false);
            viewHolder = new LinkViewHolder(view);
        } else if (viewType == typeVideo) {
            View view =
                LayoutInflater.from(context)
                    .inflate(R.layout.item_news_updates_videos, parent, false);
            viewHolder = new VideoViewHolder(view);
        } else {
            View view =
                LayoutInflater.from(context)
                    .inflate(R.layout.item_news_updates_imgs, parent, false);
            viewHolder = new ImageViewHolder(view);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders are recycled, so each bind replaces the row's click listener; the position
        // passed in is the one current at bind time and stays fixed until the row is bound again.
        holder.itemView.setOnClickListener(
            new BlogLinkClickListener(
                this,
                position,
                holder
            )
        );

        // The branch follows the holder class chosen in onCreateViewHolder; the final else branch
        // handles ImageViewHolder rows and any other holder class.
        if (holder instanceof LinkViewHolder) {
            // A like flag of "0" shows the unliked icon with a gray label, and any other value,
            // for example "1", shows the liked icon with a blue label; a null flag throws.
            if (items.get(position).isLike().equals("0")) {
                ((AppCompatImageView) holder.itemView.findViewById(ViewIds.image_like_url)).setImageResource(R.drawable.ic_unlike);
                ((AppCompatTextView) holder.itemView.findViewById(ViewIds.text_like_label_url)).setTextColor(context.getResources().getColor(R.color.gray_border));
            } else {
                ((AppCompatImageView) holder.itemView.findViewById(ViewIds.image_like_url)).setImageResource(R.drawable.ic_like);
                ((AppCompatTextView) holder.itemView.findViewById(ViewIds.text_like_label_url)).setTextColor(context.getResources().getColor(R.color.blue));
            }
            // The preview image is only shown when the path is a web address
            if (items.get(position).getImagePath().contains("http://")
                || items.get(position).getImagePath().contains("https://")
            ) {
                ((AppCompatImageView) holder.itemView.findViewById(ViewIds.image_news_url)).setVisibility(View.VISIBLE);
                if (context == null) {
                    throw new NullPointerException();
                }
                ImageLoader.Companion.loadImage(
                    context,
                    items.get(position).getImagePath(),
                    (AppCompatImageView) holder.itemView.findViewById(ViewIds.image_news_url),
                    0, 0
                );
            } else {
                ((AppCompatImageView) holder.itemView.findViewById(ViewIds.image_news_url)).setVisibility(View.GONE);
            }
            ((AppCompatTextView) holder.itemView.findViewById(ViewIds.text_news_title_url)).setText(
                Html.fromHtml(items.get(position).getBlogTitle()));
            String dateString;
            // TextUtils.isEmpty treats both null and "" as empty, so an entry with no blog date
            // shows its created date instead, converted with the same input and output formats.
            if (!TextUtils.isEmpty(items.get(position).getBlogDate())) {
                dateString = DateUtils.companion.convertDate(
                    items.get(position).getBlogDate(),
                    DateUtils.companion.getInputFormat(),
                    DateUtils.companion.getOutputFormat()
                );
            } else {
                dateString = DateUtils.companion.convertDate(
                    items.get(position).getCreatedDate(),
                    DateUtils.companion.getInputFormat(),
                    DateUtils.companion.getOutputFormat()
                );
            }

            ((AppCompatTextView) holder.itemView.findViewById(ViewIds.text_time_url)).setText(dateString);
            ((AppCompatTextView) holder.itemView.findViewById(ViewIds.text_news_desc_url)).setText(
                Html.fromHtml(items.get(position).getBlogDescription()));

            ((LinearLayout) holder.itemView.findViewById(ViewIds.ll_like_url)).setOnClickListener(
                new BlogLikeClickListener(
                    this,
                    position,
                    holder
                )
            );

            ((LinearLayout) holder.itemView.findViewById(ViewIds.ll_share_url)).setOnClickListener(
                new BlogShareUrlClickListener(
                    this,
                    position,
                    holder
                )
            );

        } else if (holder instanceof VideoViewHolder) {
            // Same like-state rule as link rows, applied to the video layout's icon and label IDs.
            if (items.get(position).isLike().equals("0")) {
                ((AppCompatImageView) holder.itemView.findViewById(ViewIds.image_like_video)).setImageResource(R.drawable.ic_unlike);
                ((AppCompatTextView) holder.itemView.findViewById(ViewIds.text_like_label_video)).setTextColor(context.getResources().getColor(R.color.gray_border));
            } else {
                ((AppCompatImageView) holder.itemView.findViewById(ViewIds.image_like_video)).setImageResource(R.drawable.ic_like);
                ((AppCompatTextView) holder.itemView.findViewById(ViewIds.text_like_label_video)).setTextColor(context.getResources().getColor(R.color.blue));
            }
            if (context == null) {
                throw new NullPointerException();
            }
            // Video rows load the thumbnail path rather than the image path, and they do it with
            // no web-address check, so this branch never hides the picture view.
            ImageLoader.Companion.loadImage(
                context, items.get(position).getImg_thumb_path(),
                (AppCompatImageView) holder.itemView.findViewById(ViewIds.image_news_video),
                0, 0
            );

            ((AppCompatTextView) holder.itemView.findViewById(ViewIds.text_news_title_video)).setText(items.get(position).getBlogTitle());
            String dateString;
            // Blog date is preferred over created date here too, with null or empty falling back
            // to the created date.
            if (!TextUtils.isEmpty(items.get(position).getBlogDate())) {
                dateString = DateUtils.companion.convertDate(
                    items.get(position).getBlogDate(),
                    DateUtils.companion.getInputFormat(),
                    DateUtils.companion.getOutputFormat()
                );
            } else {
                dateString = DateUtils.companion.convertDate(
                    items.get(position).getCreatedDate(),
                    DateUtils.companion.getInputFormat(),
                    DateUtils.companion.getOutputFormat()
                );
            }

            ((AppCompatTextView) holder.itemView.findViewById(ViewIds.text_time_video)).setText(dateString);

            ((LinearLayout) holder.itemView.findViewById(ViewIds.ll_like_video)).setOnClickListener(
                new BlogLikeVideoClickListener(
                    this,
                    position,
                    holder
                )
            );

            ((LinearLayout) holder.itemView.findViewById(ViewIds.ll_share_video)).setOnClickListener(
                new BlogShareVideoClickListener(
                    this,
                    position,
                    holder
                )
            );
        } else {

            // Same like-state rule, applied to the image layout's icon and label IDs.
            if (items.get(position).isLike().equals("0")) {
                ((AppCompatImageView) holder.itemView.findViewById(ViewIds.image_like_imgs)).setImageResource(R.drawable.ic_unlike);
                ((AppCompatTextView) holder.itemView.findViewById(ViewIds.text_like_label_image)).setTextColor(context.getResources().getColor(R.color.gray_border));
            } else {
                ((AppCompatImageView) holder.itemView.findViewById(ViewIds.image_like_imgs)).setImageResource(R.drawable.ic_like);
                ((AppCompatTextView) holder.itemView.findViewById(ViewIds.text_like_label_image)).setTextColor(context.getResources().getColor(R.color.blue));
            }

            if (context == null) {
                throw new NullPointerException();
            }
            // Image rows load the image path with no web-address check and never change the
            // picture view's visibility.
            ImageLoader.Companion.loadImage(
                context,
                items.get(position).getImagePath(),
                (AppCompatImageView) holder.itemView.findViewById(ViewIds.image_news_imgs),
                0, 0
            );

            ((AppCompatTextView) holder.itemView.findViewById(ViewIds.text_news_title_imgs)).setText(items.get(position).getBlogTitle());
            String dateString;
            // Same date choice as the other two branches: use the blog date when present,
            // otherwise the created date.
            if (!TextUtils.isEmpty(items.get(position).getBlogDate())) {
                dateString = DateUtils.companion.convertDate(
                    items.get(position).getBlogDate(),
                    DateUtils.companion.getInputFormat(),
                    DateUtils.companion.getOutputFormat()
                );
            } else {
                dateString = DateUtils.companion.convertDate(
                    items.get(position).getCreatedDate(),
                    DateUtils.companion.getInputFormat(),
                    DateUtils.companion.getOutputFormat()
                );
            }

            ((AppCompatTextView) holder.itemView.findViewById(ViewIds.text_time_imgs)).setText(dateString);

            ((LinearLayout) holder.itemView.findViewById(ViewIds.ll_like_imgs)).setOnClickListener(
                new BlogLikeImgsClickListener(
                    this,
                    position,
                    holder
                )
            );

            ((LinearLayout) holder.itemView.findViewById(ViewIds.ll_share_imgs)).setOnClickListener(
                new BlogShareImgsClickListener(
                    this,
                    position,
                    holder
                )
            );
        }
    }

    /**
     * Gives code that holds this adapter, such as the click listener objects built during binding,
     * access to the context passed to the constructor.
     */
    public final Context getContext() {
        return context;
    }

    /**
     * Returns the callback given to the constructor, unchanged.
     */
    public final ItemClickListener getListener() {
        return listener;
    }

    /**
     * Returns the live backing list, not a copy, so changing it through this getter changes what
     * the adapter shows.
     */
    public final ArrayList<GetBlogListResponse.BlogsResultItem> getItems() {
        return items;
    }

    /**
     * A marker holder with no view fields: its class alone selects the image branch in
     * onBindViewHolder, and the child views are looked up with findViewById on every bind.
     */
    public static final class ImageViewHolder extends RecyclerView.ViewHolder {
        public ImageViewHolder(View view) {
            super(view);
        }
    }

    /**
     * A marker holder whose class selects the video branch in onBindViewHolder.
     */
    public static final class VideoViewHolder extends RecyclerView.ViewHolder {
        public VideoViewHolder(View view) {
            super(view);
        }
    }

    /**
     * A marker holder whose class selects the link branch, the only branch that checks the image
     * path and renders the title and description as HTML.
     */
    public static final class LinkViewHolder extends RecyclerView.ViewHolder {
        public LinkViewHolder(View view) {
            super(view);
        }
    }
}
