/*
 * Handles a tap on a document row at a fixed position. While the row is still uploading, it shows
 * a wait message. Otherwise, in mode 1 it flips the row's selected flag and redraws. In any other
 * mode it passes the position, the row's ll_docs_item view and the item to the adapter's listener.
 */
package com.melredor.filepicker;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.melredor.R;
import com.melredor.utils.MessageUtils;

final class ItemClickListener implements View.OnClickListener {

    final UploadDocAdapter adapter;
    /**
     * The position is fixed when the listener is built. If the list changes later, the tap acts on
     * whatever entry is now at that index.
     */
    final int position;
    final RecyclerView.ViewHolder holder;
    ;

    ItemClickListener(UploadDocAdapter adapter, int position, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // The row's loading flag is read; any row that is not loading goes on to the mode check.
        if (!(adapter.getItems() != null && adapter.getItems().get(position) != null ? adapter.getItems().get(position).getLoadingStatus() : null)) {

            // Mode 1 is selection mode, where a tap toggles the flag instead of opening the item.
            if (adapter.getMode() == 1) {

                Boolean valueOf = adapter.getItems() != null && adapter.getItems().get(position) != null ? adapter.getItems().get(position).isSelected() : null;
                if (valueOf) {
                    if (adapter.getItems() != null && adapter.getItems().get(position) != null) {
                        adapter.getItems().get(position).setSelected(false);
                    }
                } else {
                    if (adapter.getItems() != null && adapter.getItems().get(position) != null) {
                        adapter.getItems().get(position).setSelected(true);
                    }
                }
                // Full refresh so the row's new selected state is drawn.
                adapter.notifyDataSetChanged();
            } else {
                app.callback.ItemClickListener listener = adapter.getListener();
                // In other modes the tap is delegated, with the row view passed along for the
                // callback's use.
                listener.onItemClick(position, holder.itemView.findViewById(R.id.ll_docs_item), adapter.getItems().get(position));
            }

        } else {
            MessageUtils.Companion.showMessage(UploadDocAdapter.getContext(adapter), UploadDocAdapter.getContext(adapter).getResources().getString(R.string.wait_file_uploading));
        }
    }

}
