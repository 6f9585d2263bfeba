package c.b.a;

import android.content.Context;
import android.util.Log;

import com.melredor.ui.MyAppGlideModule;

import java.util.Collections;
import java.util.Set;

final class b_2 extends a_2 {

  /**
   * There is one module per b_2, and every override below forwards to it.
   */
  private final MyAppGlideModule glideModule = new MyAppGlideModule();

  b_2() {
    // Logs only when the Glide tag is enabled at DEBUG level.
    if (Log.isLoggable("Glide", Log.DEBUG)) {
      Log.d("Glide", "Discovered AppGlideModule from annotation: com.melredor.ui.MyAppGlideModule");
    }
  }

  @Override
  public void a(Context context, e_2 glide,
      k registry) {
    glideModule.a(context, glide, registry);
  }

  @Override
  public void a(Context context, f_2 builder) {
    glideModule.a(context, builder);
  }

  @Override
  public boolean a() {
    return glideModule.a();
  }

  @Override
  public Set<Class<?>> b() {
    // Always an empty set that cannot be modified.
    return Collections.emptySet();
  }

  @Override
  c_2 c() {
    return new c_2();
  }
}
