package com.melredor.ui;

import android.content.Context;

import com.bumptech.glide.Glide;

/**
 * Static access to the app's {@link GlideRequests} for a context.
 */
public final class GlideApp {

  /**
   * Throws ClassCastException if Glide.with returns anything other than a GlideRequests.
   */
  public static GlideRequests with(Context context) {
    return (GlideRequests) Glide.with(context);
  }
}
