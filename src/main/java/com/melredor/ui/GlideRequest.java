/*
 * RequestBuilder subclass created only by GlideRequests.as, so that builders from that manager
 * keep the GlideRequest type through a chain. Most overrides forward to the superclass and cast
 * its result. The listener, load and thumbnail overrides instead return this after calling the
 * superclass. Options merged through apply come from the same Glide option methods that
 * GlideOptions wraps.
 */
package com.melredor.ui;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;

import java.io.File;

/**
 * Request builder whose chained calls keep returning {@link GlideRequest}.
 */
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {

  /**
   * Package-private; instances come from GlideRequests.as(Class).
   */
  GlideRequest(Glide glide, RequestManager requestManager,
      Class<TranscodeType> transcodeClass, Context context) {
    // The Glide instance, owning manager, result class and context are all passed straight to the
    // superclass, which holds them.
    super(glide, requestManager, transcodeClass, context);
  }

  @Override
  public GlideRequest<TranscodeType> centerCrop() {
    return (GlideRequest) super.centerCrop();
  }

  @Override
  public GlideRequest<TranscodeType> centerInside() {
    return (GlideRequest) super.centerInside();
  }

  @Override
  public GlideRequest<TranscodeType> fitCenter() {
    return (GlideRequest) super.fitCenter();
  }

  @Override
  public GlideRequest<TranscodeType> sizeMultiplier(float value) {
    // Glide rejects values outside 0 to 1. For example, 0.25 requests a quarter of each target
    // dimension.
    return (GlideRequest) super.sizeMultiplier(value);
  }

  @Override
  public GlideRequest<TranscodeType> error(int value) {
    return (GlideRequest) super.error(value);
  }

  @Override
  public GlideRequest<TranscodeType> override(int first, int second) {
    // Sets a fixed target size in pixels, width first then height, instead of the size of the
    // target view.
    return (GlideRequest) super.override(first, second);
  }

  @Override
  public GlideRequest<TranscodeType> apply(BaseRequestOptions<?> other) {
    // Merges the given options into this request. Options set later in the chain take precedence.
    return (GlideRequest) super.apply(other);
  }

  /**
   * This one and the load(File), load(Object), load(String) and thumbnail(float) overrides discard the superclass
   * result and return this instance.
   */
  @Override
  public GlideRequest<TranscodeType> listener(RequestListener<TranscodeType> value) {
    super.listener(value);
    return this;
  }

  @Override
  public GlideRequest<TranscodeType> priority(Priority value) {
    return (GlideRequest) super.priority(value);
  }

  @Override
  public GlideRequest<TranscodeType> diskCacheStrategy(DiskCacheStrategy value) {
    // Sets which forms of the resource, source data or transformed result, Glide writes to its
    // disk cache.
    return (GlideRequest) super.diskCacheStrategy(value);
  }

  @Override
  public GlideRequest<TranscodeType> downsample(DownsampleStrategy value) {
    return (GlideRequest) super.downsample(value);
  }

  @Override
  public GlideRequest<TranscodeType> signature(Key value) {
    return (GlideRequest) super.signature(value);
  }

  @Override
  public <Y> GlideRequest<TranscodeType> set(Option<Y> setting, Y value) {
    // The type parameter Y ties the value's type to the option being set.
    return (GlideRequest) super.set(setting, value);
  }

  @Override
  public GlideRequest<TranscodeType> transform(Transformation<Bitmap> value) {
    return (GlideRequest) super.transform(value);
  }

  @Override
  public GlideRequest<TranscodeType> load(File file) {
    super.load(file);
    // The model set here decides what is loaded. The same builder must not be reused for a
    // different model without calling load again.
    return this;
  }

  @Override
  public GlideRequest<TranscodeType> decode(Class<?> type) {
    return (GlideRequest) super.decode(type);
  }

  @Override
  public GlideRequest<TranscodeType> load(Object value) {
    super.load(value);
    return this;
  }

  @Override
  public GlideRequest<TranscodeType> load(String value) {
    super.load(value);
    return this;
  }

  @Override
  public GlideRequest<TranscodeType> onlyRetrieveFromCache(boolean flag) {
    // With true, the request fails when the resource is not already cached, instead of going to
    // the source.
    return (GlideRequest) super.onlyRetrieveFromCache(flag);
  }

  @Override
  public GlideRequest<TranscodeType> thumbnail(float value) {
    // Also starts a thumbnail load of the same model at this fraction of the size. For example,
    // 0.1 gives a tenth of each dimension.
    super.thumbnail(value);
    return this;
  }

  @Override
  public GlideRequest<TranscodeType> placeholder(int value) {
    return (GlideRequest) super.placeholder(value);
  }

  @Override
  public GlideRequest<TranscodeType> skipMemoryCache(boolean flag) {
    // With true, the result neither comes from nor goes into the in-memory cache. The disk cache
    // still applies.
    return (GlideRequest) super.skipMemoryCache(flag);
  }

  @Override
  public GlideRequest<TranscodeType> clone() {
    // The copy keeps the GlideRequest runtime class, so the cast holds.
    return (GlideRequest) super.clone();
  }
}
