package com.melredor.ui;

import android.content.Context;

import app.glide.e_2;

/**
 * Static access to the app's {@link GlideRequests} for a context.
 */
public final class GlideApp {

  /**
   * Throws ClassCastException if e_2.b returns anything other than a GlideRequests.
   */
  public static GlideRequests glideWith(Context context) {
    return (GlideRequests) e_2.b(context);
  }
}
