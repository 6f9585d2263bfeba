package com.melredor.ui.fragment;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

/**
 * The toolbar field is the one faded on slide; it need not be the toolbar handed to the
 * superclass.
 */
public final class DrawerToggleListener extends ActionBarDrawerToggle {
    final DrawerFragment fragment;
    final Toolbar toolbar;
    final DrawerLayout drawerLayout;

    DrawerToggleListener(DrawerFragment drawerFragment, Toolbar toolbar, DrawerLayout drawerLayout, Activity activity, DrawerLayout toggleDrawerLayout, Toolbar toggleToolbar, int openDescRes, int closeDescRes) {
        super(activity, toggleDrawerLayout, toggleToolbar, openDescRes, closeDescRes);
        this.fragment = drawerFragment;
        this.toolbar = toolbar;
        this.drawerLayout = drawerLayout;
    }

    @Override
    public void onDrawerOpened(View view) {
        // Opening and closing both invalidate the options menu so the activity rebuilds it after each drawer
        // callback; a detached fragment yields no activity and the step is skipped.
        super.onDrawerOpened(view);
        Activity activity = this.fragment.getActivity();
        if (activity != null) {
            activity.invalidateOptionsMenu();
        }
    }

    @Override
    public void onDrawerSlide(View view, float slideOffset) {
        // Alpha falls linearly: offset 0 gives 1.0, 0.5 gives 0.75, and 1 gives 0.5.
        super.onDrawerSlide(view, slideOffset);
        // Fades the toolbar to half opacity while the drawer slides open
        this.toolbar.setAlpha(((float) 1) - (slideOffset / ((float) 2)));
    }

    @Override
    public void onDrawerClosed(View view) {
        super.onDrawerClosed(view);
        Activity activity = this.fragment.getActivity();
        if (activity != null) {
            activity.invalidateOptionsMenu();
        }
    }
}
