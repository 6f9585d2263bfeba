/*
 * RequestOptions subclass that passes each chained call to the superclass and casts the result
 * back to GlideOptions, so callers keep the subclass type across a chain. GlideRequests relies on
 * its apply override to turn plain options into this type.
 */
package com.melredor.ui;

import android.graphics.Bitmap;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;

/**
 * Request options whose chained calls keep returning {@link GlideOptions}.
 */
public final class GlideOptions extends RequestOptions implements Cloneable {
  @Override
  public GlideOptions lock() {
    // The superclass result is ignored and this same instance is returned, so locking never yields
    // a different object.
    super.lock();
    return this;
  }

  @Override
  public GlideOptions centerCrop() {
    return (GlideOptions) super.centerCrop();
  }

  @Override
  public GlideOptions centerInside() {
    return (GlideOptions) super.centerInside();
  }

  @Override
  public GlideOptions fitCenter() {
    return (GlideOptions) super.fitCenter();
  }

  @Override
  public GlideOptions autoClone() {
    // Once auto-cloning is on, later mutators act on copies made by clone. Each copy keeps the
    // GlideOptions runtime class, so the casts still hold.
    return (GlideOptions) super.autoClone();
  }

  @Override
  public GlideOptions sizeMultiplier(float value) {
    // Glide rejects multipliers outside 0 to 1. For example, 0.5 loads at half of each target
    // dimension.
    return (GlideOptions) super.sizeMultiplier(value);
  }

  @Override
  public GlideOptions error(int value) {
    return (GlideOptions) super.error(value);
  }

  @Override
  public GlideOptions override(int first, int second) {
    // The first argument is the target width and the second is the height, both in pixels.
    return (GlideOptions) super.override(first, second);
  }

  /**
   * GlideRequests.setRequestOptions calls this to copy plain options into a new GlideOptions.
   */
  @Override
  public GlideOptions apply(BaseRequestOptions<?> other) {
    return (GlideOptions) super.apply(other);
  }

  @Override
  public GlideOptions priority(Priority value) {
    return (GlideOptions) super.priority(value);
  }

  @Override
  public GlideOptions diskCacheStrategy(DiskCacheStrategy value) {
    return (GlideOptions) super.diskCacheStrategy(value);
  }

  @Override
  public GlideOptions downsample(DownsampleStrategy value) {
    return (GlideOptions) super.downsample(value);
  }

  @Override
  public GlideOptions signature(Key value) {
    return (GlideOptions) super.signature(value);
  }

  @Override
  public <Y> GlideOptions set(Option<Y> setting, Y value) {
    // The type parameter Y ties the value's type to the option it sets.
    return (GlideOptions) super.set(setting, value);
  }

  @Override
  public GlideOptions transform(Transformation<Bitmap> value) {
    return (GlideOptions) super.transform(value);
  }

  @Override
  public GlideOptions decode(Class<?> type) {
    return (GlideOptions) super.decode(type);
  }

  @Override
  public GlideOptions onlyRetrieveFromCache(boolean flag) {
    // With true, a load that is not already cached fails instead of fetching the source.
    return (GlideOptions) super.onlyRetrieveFromCache(flag);
  }

  @Override
  public GlideOptions circleCrop() {
    return (GlideOptions) super.circleCrop();
  }

  @Override
  public GlideOptions placeholder(int value) {
    return (GlideOptions) super.placeholder(value);
  }

  @Override
  public GlideOptions skipMemoryCache(boolean flag) {
    return (GlideOptions) super.skipMemoryCache(flag);
  }

  @Override
  public GlideOptions clone() {
    // Object cloning keeps the runtime class, so a copy of a GlideOptions can always be cast back.
    return (GlideOptions) super.clone();
  }
}
