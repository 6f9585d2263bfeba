/*
 * Click handler for one category row. It marks the row's position as selected in the adapter and
 * redraws every row. It then passes the position, the row view and the category item at that
 * position to the adapter's ItemClickListener.
 */
package com.melredor.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.callback.ItemClickListener;

final class FaqCategoryClickListener implements View.OnClickListener {
    final FaqCategoryAdapter adapter;
    final int position;
    final RecyclerView.ViewHolder holder;

    FaqCategoryClickListener(FaqCategoryAdapter faqCategoryAdapter, int position, RecyclerView.ViewHolder holder) {
        this.adapter = faqCategoryAdapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        this.adapter.setSelectedPosition(this.position);
        // Rebinding all rows clears the highlight from the row that was previously selected.
        this.adapter.notifyDataSetChanged();
        ItemClickListener listener = this.adapter.getListener();
        int position = this.position;
        View itemView = this.holder.itemView;
        // The item is read by the position captured at bind time.
        Object obj = this.adapter.getItems().get(this.position);
        listener.onItemClick(position, itemView, obj);
    }
}
