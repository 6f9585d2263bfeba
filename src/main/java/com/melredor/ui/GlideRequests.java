package com.melredor.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import c.b.a.c.i;
import c.b.a.f.f_2;
import app.glide.o;

import java.io.File;

/**
 * Request manager that hands out {@link GlideRequest} instances and
 * applies options as {@link GlideOptions}.
 */
public class GlideRequests extends o {
  public GlideRequests(c.b.a.e_2 glide, i lifecycle,
      c.b.a.c.o treeNode, Context context) {
    super(glide, lifecycle, treeNode, context);
  }

  /**
   * Options reach the superclass only as GlideOptions; other option objects are copied into a new
   * GlideOptions first.
   */
  @Override
  protected void a(f_2 options) {
    if (options instanceof GlideOptions) {
      super.a(options);
    } else {
      super.a(new GlideOptions().a(options));
    }
  }

  @Override
  public <ResourceType> GlideRequest<ResourceType> a(Class<ResourceType> cls) {
    return new GlideRequest<>(d, this, cls, e);
  }

  @Override
  public GlideRequest<Bitmap> c() {
    return (GlideRequest) super.c();
  }

  @Override
  public GlideRequest<Drawable> d() {
    return (GlideRequest) super.d();
  }

  /**
   * A new method rather than an override; the cast throws if the superclass returns a plain
   * builder.
   */
  public GlideRequest<Drawable> loadString(String source) {
    return (GlideRequest) super.a(source);
  }

  @Override
  public GlideRequest<Drawable> a(File file) {
    return (GlideRequest) super.a(file);
  }
}
