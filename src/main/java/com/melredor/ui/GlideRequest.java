package com.melredor.ui;

import android.content.Context;
import android.graphics.Bitmap;

import app.glide.e_2;
import app.glide.j;
import app.glide.m;
import app.glide.o;

import com.bumptech.glide.load.b.s;
import com.bumptech.glide.load.g_2;
import com.bumptech.glide.load.i;

import java.io.File;

/**
 * Request builder whose chained calls keep returning {@link GlideRequest}.
 */
public class GlideRequest<TranscodeType> extends m<TranscodeType> implements Cloneable {

  /**
   * Package-private; instances come from GlideRequests.a(Class).
   */
  GlideRequest(e_2 glide, o requestManager,
      Class<TranscodeType> transcodeClass, Context context) {
    super(glide, requestManager, transcodeClass, context);
  }

  /**
   * Overrides keep the chain typed as GlideRequest. Most cast the superclass result, which throws
   * ClassCastException if that result is not a GlideRequest.
   */
  @Override
  public GlideRequest<TranscodeType> J() {
    return (GlideRequest) super.J();
  }

  @Override
  public GlideRequest<TranscodeType> K() {
    return (GlideRequest) super.K();
  }

  @Override
  public GlideRequest<TranscodeType> L() {
    return (GlideRequest) super.L();
  }

  @Override
  public GlideRequest<TranscodeType> a(float value) {
    return (GlideRequest) super.a(value);
  }

  @Override
  public GlideRequest<TranscodeType> a(int value) {
    return (GlideRequest) super.a(value);
  }

  @Override
  public GlideRequest<TranscodeType> a(int first, int second) {
    return (GlideRequest) super.a(first, second);
  }

  @Override
  public GlideRequest<TranscodeType> a(c.b.a.f.a_2<?> other) {
    return (GlideRequest) super.a(other);
  }

  /**
   * This one and the a(File), a(Object), a(String) and b(float) overrides discard the superclass
   * result and return this instance.
   */
  @Override
  public GlideRequest<TranscodeType> a(c.b.a.f.e_2<TranscodeType> value) {
    super.a(value);
    return this;
  }

  @Override
  public GlideRequest<TranscodeType> a(j value) {
    return (GlideRequest) super.a(value);
  }

  @Override
  public GlideRequest<TranscodeType> a(s value) {
    return (GlideRequest) super.a(value);
  }

  @Override
  public GlideRequest<TranscodeType> a(com.bumptech.glide.load.d.a.j value) {
    return (GlideRequest) super.a(value);
  }

  @Override
  public GlideRequest<TranscodeType> a(g_2 value) {
    return (GlideRequest) super.a(value);
  }

  @Override
  public <Y> GlideRequest<TranscodeType> a(i<Y> setting, Y value) {
    return (GlideRequest) super.a(setting, value);
  }

  @Override
  public GlideRequest<TranscodeType> a(com.bumptech.glide.load.m<Bitmap> value) {
    return (GlideRequest) super.a(value);
  }

  @Override
  public GlideRequest<TranscodeType> a(File file) {
    super.a(file);
    return this;
  }

  @Override
  public GlideRequest<TranscodeType> a(Class<?> type) {
    return (GlideRequest) super.a(type);
  }

  @Override
  public GlideRequest<TranscodeType> a(Object value) {
    super.a(value);
    return this;
  }

  @Override
  public GlideRequest<TranscodeType> a(String value) {
    super.a(value);
    return this;
  }

  @Override
  public GlideRequest<TranscodeType> a(boolean flag) {
    return (GlideRequest) super.a(flag);
  }

  @Override
  public GlideRequest<TranscodeType> b(float value) {
    super.b(value);
    return this;
  }

  @Override
  public GlideRequest<TranscodeType> b(int value) {
    return (GlideRequest) super.b(value);
  }

  @Override
  public GlideRequest<TranscodeType> b(boolean flag) {
    return (GlideRequest) super.b(flag);
  }

  /**
   * The cast holds only while the superclass copy keeps this runtime class.
   */
  @Override
  public GlideRequest<TranscodeType> clone() {
    return (GlideRequest) super.clone();
  }
}
