/*
 * Makes the request manager retriever hand out GlideRequests objects. It passes Glide, the
 * lifecycle, the tree node and the context through unchanged.
 */
package com.bumptech.glide;

import android.content.Context;

import com.melredor.ui.GlideRequests;

final class GeneratedRequestManagerFactory implements com.bumptech.glide.manager.RequestManagerRetriever.RequestManagerFactory {

  /**
   * Builds a new GlideRequests from all four arguments on every call.
   */
  @Override
  public RequestManager build(Glide glide, com.bumptech.glide.manager.Lifecycle initializer, com.bumptech.glide.manager.RequestManagerTreeNode generated, Context context) {
    return new GlideRequests(glide, initializer, generated, context);
  }

}
