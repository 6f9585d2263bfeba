/*
 * Shared click listener that does nothing, for views such as the share area that take taps without
 * acting on them.
 */
package com.melredor.ui.fragment;

import android.view.View;

final class NoOpClickListener implements View.OnClickListener {
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    NoOpClickListener() {
    }

    @Override
    public final void onClick(View view) {
    }
}
