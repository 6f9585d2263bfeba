package com.melredor.ui;

import android.graphics.Bitmap;

import c.b.a.f.f_2;
import app.glide.j;

import com.bumptech.glide.load.b.s;
import com.bumptech.glide.load.g_2;
import com.bumptech.glide.load.i;
import com.bumptech.glide.load.m;

/**
 * Request options whose chained calls keep returning {@link GlideOptions}.
 */
public final class GlideOptions extends f_2 implements Cloneable {
  /**
   * Every override keeps the chain typed as GlideOptions. The casts hold only while the superclass
   * returns this object or another GlideOptions, and fail with ClassCastException otherwise.
   */
  @Override
  public GlideOptions I() {
    super.I();
    return this;
  }

  @Override
  public GlideOptions J() {
    return (GlideOptions) super.J();
  }

  @Override
  public GlideOptions K() {
    return (GlideOptions) super.K();
  }

  @Override
  public GlideOptions L() {
    return (GlideOptions) super.L();
  }

  @Override
  public GlideOptions a() {
    return (GlideOptions) super.a();
  }

  @Override
  public GlideOptions a(float value) {
    return (GlideOptions) super.a(value);
  }

  @Override
  public GlideOptions a(int value) {
    return (GlideOptions) super.a(value);
  }

  @Override
  public GlideOptions a(int first, int second) {
    return (GlideOptions) super.a(first, second);
  }

  /**
   * GlideRequests.a(f_2) calls this to copy plain options into a new GlideOptions.
   */
  @Override
  public GlideOptions a(c.b.a.f.a_2<?> other) {
    return (GlideOptions) super.a(other);
  }

  @Override
  public GlideOptions a(j value) {
    return (GlideOptions) super.a(value);
  }

  @Override
  public GlideOptions a(s value) {
    return (GlideOptions) super.a(value);
  }

  @Override
  public GlideOptions a(com.bumptech.glide.load.d.a.j value) {
    return (GlideOptions) super.a(value);
  }

  @Override
  public GlideOptions a(g_2 value) {
    return (GlideOptions) super.a(value);
  }

  @Override
  public <Y> GlideOptions a(i<Y> setting, Y value) {
    return (GlideOptions) super.a(setting, value);
  }

  @Override
  public GlideOptions a(m<Bitmap> value) {
    return (GlideOptions) super.a(value);
  }

  @Override
  public GlideOptions a(Class<?> type) {
    return (GlideOptions) super.a(type);
  }

  @Override
  public GlideOptions a(boolean flag) {
    return (GlideOptions) super.a(flag);
  }

  @Override
  public GlideOptions b() {
    return (GlideOptions) super.b();
  }

  @Override
  public GlideOptions b(int value) {
    return (GlideOptions) super.b(value);
  }

  @Override
  public GlideOptions b(boolean flag) {
    return (GlideOptions) super.b(flag);
  }

  /**
   * The cast holds only while the superclass copy keeps this runtime class.
   */
  @Override
  public GlideOptions clone() {
    return (GlideOptions) super.clone();
  }
}
