/*
 * RequestManager subclass that builds GlideRequest builders through as. Default options passed to
 * it are stored as GlideOptions. The type-specific entry points call the superclass and cast the
 * result to GlideRequest.
 */
package com.melredor.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;

/**
 * Request manager that hands out {@link GlideRequest} instances and
 * applies options as {@link GlideOptions}.
 */
public class GlideRequests extends RequestManager {
  public GlideRequests(Glide glide, Lifecycle lifecycle,
      RequestManagerTreeNode treeNode, Context context) {
    super(glide, lifecycle, treeNode, context);
  }

  @Override
  protected void setRequestOptions(RequestOptions options) {
    // Plain RequestOptions are copied into a fresh GlideOptions, so whatever this method stores is
    // always a GlideOptions.
    if (options instanceof GlideOptions) {
      super.setRequestOptions(options);
    } else {
      super.setRequestOptions(new GlideOptions().apply(options));
    }
  }

  @Override
  public <ResourceType> GlideRequest<ResourceType> as(Class<ResourceType> cls) {
    // Each builder gets this manager plus the glide and context fields inherited from
    // RequestManager.
    return new GlideRequest<>(glide, this, cls, context);
  }

  @Override
  public GlideRequest<Bitmap> asBitmap() {
    return (GlideRequest) super.asBitmap();
  }

  @Override
  public GlideRequest<Drawable> asDrawable() {
    return (GlideRequest) super.asDrawable();
  }

  /**
   * The cast throws if the superclass returns a plain builder.
   */
  @Override
  public GlideRequest<Drawable> load(String source) {
    return (GlideRequest) super.load(source);
  }

  @Override
  public GlideRequest<Drawable> load(File file) {
    return (GlideRequest) super.load(file);
  }
}
