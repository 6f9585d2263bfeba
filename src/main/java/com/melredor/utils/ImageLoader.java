/*
 * Loads an image URL into an ImageView through the app's Glide API. It logs the URL first and
 * shows a dark grey fill while the image loads and when loading fails.
 */
package com.melredor.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.melredor.R;
import com.melredor.ui.GlideApp;
import com.melredor.ui.GlideRequest;

public final class ImageLoader {
    public static final ImageLoader.Companion Companion = new ImageLoader.Companion();

    public static final class Companion {
        public final void loadImage(Context context, String urlLink, ImageView imageView, int width, int height) {
            MessageUtils.Companion.log("IMAGE URL", urlLink);

            GlideRequest<Drawable> thumbnail;
            // When both are zero, Glide keeps its own sizing; when only one is zero, override
            // still runs with that zero.
            if (width == 0 && height == 0) {
                thumbnail = GlideApp.with(context).load(urlLink);
            } else {
                thumbnail = GlideApp.with(context).load(urlLink).override(width, height);
            }

            thumbnail.placeholder(R.color.dark_grey).error(R.color.dark_grey).into(imageView);
        }

        private Companion() {
        }
    }
}
