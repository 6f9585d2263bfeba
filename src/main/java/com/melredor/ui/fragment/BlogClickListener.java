/*
 * Handles a tap on a blog item's media area in NewsDetailFragment. It reads the fragment's current
 * blog item and picks the image path, video path or blog link by blog type. Then it either
 * launches an ACTION_VIEW intent for that address or shows the invalid_link string through
 * MessageUtils. Types are compared case-sensitively because the ignoreCase flag is false, and an
 * unknown or null type does nothing.
 */
package com.melredor.ui.fragment;

import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.melredor.R;
import com.melredor.db.entity.GetBlogListResponse;
import com.melredor.utils.MessageUtils;

final class BlogClickListener implements View.OnClickListener {
    /**
     * Read at tap time, so the item is whatever onCreateView last stored from the fragment's
     * arguments.
     */
    final NewsDetailFragment fragment;

    BlogClickListener(NewsDetailFragment newsDetailFragment) {
        this.fragment = newsDetailFragment;
    }

    // Opens the blog's image, video or link in a viewer when it is a web address,
    // otherwise shows an "invalid link" message.
    @Override
    public final void onClick(View view) {
        GetBlogListResponse.BlogsResultItem item = this.fragment.getBlogItem();
        String blogType = item != null ? item.getBlogType() : null;
        String link;
        if (kotlin.text.StringsKt.equals(blogType, "image_blog", false)) {
            link = item != null ? item.getImagePath() : null;
        } else if (kotlin.text.StringsKt.equals(blogType, "video_blog", false)) {
            link = item != null ? item.getVideoPath() : null;
        } else if (kotlin.text.StringsKt.equals(blogType, "link_blog", false)) {
            link = item != null ? item.getBlog_link() : null;
        } else {
            return;
        }
        // A known type with a null link shows the invalid-link message, as an empty one does.
        if (link == null) {
            link = "";
        }
        if (!TextUtils.isEmpty(link)
                && (kotlin.text.StringsKt.contains((CharSequence) link, (CharSequence) "http://", false)
                || kotlin.text.StringsKt.contains((CharSequence) link, (CharSequence) "https://", false))) {
            Uri uri = Uri.parse(link);
            Intent intent = new Intent("android.intent.action.VIEW", uri);
            this.fragment.startActivity(intent);
            return;
        }
        MessageUtils.Companion messageDisplayer = MessageUtils.Companion;
        FragmentActivity activity = this.fragment.getActivity();
        // A detached fragment has no activity, so the message path throws NullPointerException
        // instead of showing anything.
        if (activity == null) {
            throw new NullPointerException();
        }
        Resources resources = this.fragment.getResources();
        String message = resources != null ? resources.getString(R.string.invalid_link) : null;
        if (message == null) {
            throw new NullPointerException();
        }
        messageDisplayer.show(activity, message);
    }
}
