/*
 * Reacts to a drawer menu tap by navigating to the title at the tapped position, then closing the
 * drawer around the fragment's anchor view; long presses are ignored.
 */
package com.melredor.ui.fragment;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

public final class DrawerItemClickListener implements DrawerFragment.ItemClickListener {
    final DrawerFragment fragment;

    DrawerItemClickListener(DrawerFragment drawerFragment) {
        this.fragment = drawerFragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        // The position indexes getMenuTitles directly, so it must stay within that array's bounds;
        // navigation runs before the drawer closes.
        DrawerFragment.navigate(this.fragment, DrawerFragment.getMenuTitles(this.fragment)[position]);
        // The drawer layout and the anchor view must both be set by now, otherwise the tap throws
        // NullPointerException.
        DrawerLayout drawerLayout = DrawerFragment.getDrawerLayout(this.fragment);
        if (drawerLayout != null) {
            View anchorView = DrawerFragment.getAnchorView(this.fragment);
            if (anchorView != null) {
                drawerLayout.closeDrawer(anchorView);
            } else {
                throw new NullPointerException();
            }
        } else {
            throw new NullPointerException();
        }
    }

    @Override
    public void onItemLongClick(View view, int position) {
    }
}
