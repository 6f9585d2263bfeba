/*
 * Gesture callbacks for the drawer's RecyclerView. A long press is mapped to the child view under
 * the touch point and passed to the item listener held by GestureItemTouchListener, together with
 * that child's adapter position.
 */
package com.melredor.ui.fragment;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerLongPressListener extends GestureDetector.SimpleOnGestureListener {
    final DrawerFragment.GestureItemTouchListener listener;
    final RecyclerView recyclerView;

    RecyclerLongPressListener(DrawerFragment.GestureItemTouchListener listener, RecyclerView recyclerView) {
        this.listener = listener;
        this.recyclerView = recyclerView;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent motionEvent) {
        // Returning true reports each single tap to the GestureDetector as handled.
        return true;
    }

    @Override
    public void onLongPress(MotionEvent motionEvent) {
        View view = recyclerView.findChildViewUnder(motionEvent.getX(), motionEvent.getY());
        // Presses on empty space between rows, or made while no listener is set, are dropped.
        if (!(view == null || DrawerFragment.GestureItemTouchListener.getListener(listener) == null)) {
            DrawerFragment.GestureItemTouchListener.getListener(listener).onItemLongClick(view, recyclerView.getChildAdapterPosition(view));
        }
    }
}
