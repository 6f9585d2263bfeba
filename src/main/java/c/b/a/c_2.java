package c.b.a;

import android.content.Context;

import com.melredor.ui.GlideRequests;

final class c_2 implements c.b.a.c.n.a_2 {

  /**
   * Builds a new GlideRequests from all four arguments on every call.
   */
  @Override
  public o a(e_2 glide, c.b.a.c.i initializer, c.b.a.c.o generated, Context context) {
    return new GlideRequests(glide, initializer, generated, context);
  }

}
