/*
 * Glide's app module entry point, which wraps a MyAppGlideModule and forwards component
 * registration, builder options and the manifest-parsing choice to it. It excludes no other
 * modules. It also supplies GeneratedRequestManagerFactory, so the request managers Glide hands
 * out are GlideRequests.
 */
package com.bumptech.glide;

import android.content.Context;
import android.util.Log;

import com.melredor.ui.MyAppGlideModule;

import java.util.Collections;
import java.util.Set;

final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {

  /**
   * There is one module per instance, and every override below forwards to it.
   */
  private final MyAppGlideModule glideModule = new MyAppGlideModule();

  /**
   * The context is not read here; construction only logs which app module was found.
   */
  GeneratedAppGlideModuleImpl(Context context) {
    // Logs only when the Glide tag is enabled at DEBUG level.
    if (Log.isLoggable("Glide", Log.DEBUG)) {
      Log.d("Glide", "Discovered AppGlideModule from annotation: com.melredor.ui.MyAppGlideModule");
    }
  }

  @Override
  public void registerComponents(Context context, Glide glide,
      Registry registry) {
    glideModule.registerComponents(context, glide, registry);
  }

  @Override
  public void applyOptions(Context context, GlideBuilder builder) {
    glideModule.applyOptions(context, builder);
  }

  @Override
  public boolean isManifestParsingEnabled() {
    // The wrapped module's answer decides whether Glide also looks for modules declared in the
    // manifest.
    return glideModule.isManifestParsingEnabled();
  }

  @Override
  public Set<Class<?>> getExcludedModuleClasses() {
    // Always an empty set that cannot be modified.
    return Collections.emptySet();
  }

  /**
   * Returns a new factory on every call, and that factory is what makes each RequestManager a
   * GlideRequests.
   */
  @Override
  GeneratedRequestManagerFactory getRequestManagerFactory() {
    return new GeneratedRequestManagerFactory();
  }
}
