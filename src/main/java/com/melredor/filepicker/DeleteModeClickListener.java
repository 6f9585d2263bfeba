/*
 * Toggles delete mode on the upload screen. When the list has entries, it flips the mode sign,
 * clears every selected flag and hands the list and the new mode to the adapter. The visibility
 * step then runs even for an empty or null list. Mode 1 shows the delete icon and hides the
 * add-file row; any other value does the reverse.
 */
package com.melredor.filepicker;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.melredor.R;
import com.melredor.model.FileUploadResponse;

import java.util.ArrayList;

final class DeleteModeClickListener implements View.OnClickListener {

    final UploadDocumentsActivity activity;

    DeleteModeClickListener(UploadDocumentsActivity adapter) {
        this.activity = adapter;
    }

    @Override
    public final void onClick(View view) {
        // The null check short-circuits, so intValue is reached only for a non-null list, and the
        // block runs only when the list holds at least one entry.
        if (activity.getUploadFiles() != null && (
                activity.getUploadFiles() != null ? Integer.valueOf(activity.getUploadFiles().size()) : null).intValue() > 0) {
            // invert the selection mode
            activity.setSelectedIndex(activity.getSelectedIndex() * -1);
            // The mode acts as a sign flag: -1 becomes 1 when entering delete mode, and 1 becomes
            // -1 when leaving it.
            Iterable iterable = activity.getUploadFiles();
            if (iterable != null) {
                int i = 0;
                for (Object next : iterable) {
                    int i2 = i + 1;
                    // i counts positions. A negative value means the counter passed
                    // Integer.MAX_VALUE, and throwIndexOverflow stops the loop.
                    if (i >= 0) {
                        FileUploadResponse fileUploadResponse = (FileUploadResponse) next;
                        if (fileUploadResponse != null && fileUploadResponse.isSelected()) {
                            ArrayList<FileUploadResponse> uploadFiles = activity.getUploadFiles();
                            if (uploadFiles != null) {
                                // Clears the flag on the entry at position i of the current list,
                                // so every selection is reset whenever the mode flips.
                                FileUploadResponse fileUploadResponse2 = uploadFiles.get(i);
                                if (fileUploadResponse2 != null) {
                                    fileUploadResponse2.setSelected(false);
                                }
                            }
                        }
                        i = i2;
                    } else {
                        kotlin.collections.CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                }
            }
            UploadDocAdapter adapter = activity.getFileAdapter();
            if (adapter != null) {
                // Hands the cleared list and the new mode to the adapter together.
                adapter.updateItems(activity.getUploadFiles(), activity.getSelectedIndex());
            }

        }

        // Mode 1 is delete mode. Each branch sets both views, so the icon and the add-file row are
        // never shown together.
        if (activity.getSelectedIndex() == 1) {
            ImageView image_delete = (AppCompatImageView) activity.getCachedView(R.id.image_delete);
            image_delete.setVisibility(View.VISIBLE);
            RelativeLayout rl_add_new_file = (RelativeLayout) activity.getCachedView(R.id.rl_add_new_file);
            rl_add_new_file.setVisibility(View.GONE);

        } else {
            ImageView image_delete = (AppCompatImageView) activity.getCachedView(R.id.image_delete);
            image_delete.setVisibility(View.GONE);

            RelativeLayout rl_add_new_file = (RelativeLayout) activity.getCachedView(R.id.rl_add_new_file);
            rl_add_new_file.setVisibility(View.VISIBLE);

        }
    }
}
