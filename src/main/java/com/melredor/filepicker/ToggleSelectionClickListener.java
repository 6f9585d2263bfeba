/*
 * In mode 1, flips the selected flag of the row at a fixed position and redraws the list; in other
 * modes a tap does nothing.
 */
package com.melredor.filepicker;

import android.view.View;

import com.melredor.model.FileUploadResponse;

import java.util.ArrayList;

final class ToggleSelectionClickListener implements View.OnClickListener {

    final UploadDocAdapter adapter;
    final int position;

    ToggleSelectionClickListener(UploadDocAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Mode 1 is the selection mode that DeleteModeClickListener switches on.
        if (adapter.getMode() == 1) {
            ArrayList<FileUploadResponse> items = adapter.getItems();
            // Reads the current flag: a selected row becomes unselected, and an unselected one
            // becomes selected.
            Boolean valueOf = items != null && items.get(position) != null ? items.get(position).isSelected() : null;
            if (valueOf) {
                if (adapter.getItems() != null && adapter.getItems().get(position) != null) {
                    adapter.getItems().get(position).setSelected(false);
                }
            } else {
                if (adapter.getItems() != null && adapter.getItems().get(position) != null) {
                    adapter.getItems().get(position).setSelected(true);
                }
            }
            // Full refresh so the changed selection is drawn.
            adapter.notifyDataSetChanged();
        }


    }
}
