/*
 * Runnable that calls syncState on the fragment's drawer toggle so the toolbar indicator matches
 * the drawer's open or closed state; it throws NullPointerException if the toggle is not yet
 * assigned when it runs.
 */
package com.melredor.ui.fragment;

import androidx.appcompat.app.ActionBarDrawerToggle;

final class DrawerSyncRunnable implements Runnable {
    final DrawerFragment fragment;

    DrawerSyncRunnable(DrawerFragment drawerFragment) {
        this.fragment = drawerFragment;
    }

    @Override
    public final void run() {
        ActionBarDrawerToggle drawerToggle = DrawerFragment.getDrawerToggle(this.fragment);
        if (drawerToggle != null) {
            drawerToggle.syncState();
        } else {
            throw new NullPointerException();
        }
    }
}
