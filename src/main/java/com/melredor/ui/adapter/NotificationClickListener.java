/*
 * Forwards a tap on a notification row to the adapter's listener, passing the position, the whole
 * row view and the notification read from the adapter's list at click time.
 */
package com.melredor.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.callback.ItemClickListener;
import kotlin.jvm.internal.Intrinsics;

final class NotificationClickListener implements View.OnClickListener {
    final NotificationAdapter adapter;
    final int position;
    final RecyclerView.ViewHolder holder;

    NotificationClickListener(NotificationAdapter notificationAdapter, int i, RecyclerView.ViewHolder viewHolder) {
        this.adapter = notificationAdapter;
        this.position = i;
        this.holder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        ItemClickListener listener = this.adapter.getListener();
        int i = this.position;
        View view2 = this.holder.itemView;
        Intrinsics.checkExpressionValueIsNotNull(view2, "holder.itemView");
        // The listener is used without a null check because the adapter's constructor requires it.
        // A position past the end of the list throws here.
        Object obj = this.adapter.getItems().get(this.position);
        Intrinsics.checkExpressionValueIsNotNull(obj, "mList[position]");
        listener.onItemClick(i, view2, obj);
    }
}
