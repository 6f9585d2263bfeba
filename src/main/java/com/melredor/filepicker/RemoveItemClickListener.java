/*
 * Handles the cancel icon on a row. Only a row that is still loading is removed; the list is then
 * redrawn and the listener gets the position, the image_cancel view and the remaining list.
 */
package com.melredor.filepicker;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.melredor.R;

final class RemoveItemClickListener implements View.OnClickListener {

    final UploadDocAdapter adapter;
    final int position;
    final RecyclerView.ViewHolder holder;
    ;

    RemoveItemClickListener(UploadDocAdapter adapter, int position, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        Boolean valueOf = adapter.getItems() != null && adapter.getItems().get(position) != null ? adapter.getItems().get(position).getLoadingStatus() : null;
        // A row that finished uploading leaves the tap with no effect.
        if (valueOf) {
            if (adapter.getItems() != null) {
                // Removing by index shifts later rows down: removing position 1 from [a, b, c]
                // leaves [a, c].
                adapter.getItems().remove(position);
            }
            adapter.notifyDataSetChanged();
            app.callback.ItemClickListener listener = adapter.getListener();

            // The listener receives the whole list after removal, not the removed entry.
            listener.onItemClick(position, holder.itemView.findViewById(R.id.image_cancel), adapter.getItems());


        }

    }

}
