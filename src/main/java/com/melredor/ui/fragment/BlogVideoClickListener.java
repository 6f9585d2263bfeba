/*
 * When the shown blog is a video blog, opens its video path with an ACTION_VIEW intent so that
 * another installed app can play it. The listener holds its fragment and reads the blog item from
 * it on each click instead of caching it, so a click sees whatever item the fragment holds at that
 * moment.
 */
package com.melredor.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.melredor.db.entity.GetBlogListResponse;

import kotlin.text.StringsKt;

final class BlogVideoClickListener implements View.OnClickListener {
    final NewsDetailFragment fragment;

    BlogVideoClickListener(NewsDetailFragment fragment) {
        this.fragment = fragment;
    }

    public final void onClick(View it) {
        GetBlogListResponse.BlogsResultItem info = this.fragment.getBlogItem();
        String blogType = null;
        if (info != null) {
            blogType = info.getBlogType();
        }
        // The comparison is case-sensitive and null-safe, so a null item or a null type skips the
        // whole block.
        if (StringsKt.equals(blogType, "video_blog", false)) {
            GetBlogListResponse.BlogsResultItem videoInfo = this.fragment.getBlogItem();
            String videoPath = null;
            if (videoInfo != null) {
                videoPath = videoInfo.getVideoPath();
            }
            // A video blog must have a video path
            if (videoPath == null) {
                throw new NullPointerException();
            }

            Uri intentUri = Uri.parse(videoPath);

            Intent videoIntent = new Intent("android.intent.action.VIEW", intentUri);
            Context context = this.fragment.getContext();
            if (context != null) {
                context.startActivity(videoIntent);
            }

        }
    }
}
