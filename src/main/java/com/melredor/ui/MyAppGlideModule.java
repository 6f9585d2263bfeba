/*
 * Empty AppGlideModule subclass, inheriting all of the base module's default configuration.
 */
package com.melredor.ui;

public final class MyAppGlideModule extends com.bumptech.glide.module.AppGlideModule {
}
