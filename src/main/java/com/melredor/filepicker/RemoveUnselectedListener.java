/*
 * When its activity is present, a click removes every selected upload from the activity's list and
 * resets the screen to a no-selection state. It first clears the selection index and keeps only
 * the unselected files. It then hands the new list and the cleared index to the adapter, hides the
 * delete icon, shows the add-file row, resets the view state and dismisses the dialog. If the
 * activity is null, the click does nothing and the dialog stays open.
 */
package com.melredor.filepicker;

import android.app.Dialog;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import app.res.ViewIds;
import com.melredor.model.FileUploadResponse;

import java.util.ArrayList;

final class RemoveUnselectedListener implements View.OnClickListener {
    final UploadDocumentsActivity activity;
    final Dialog dialog;

    RemoveUnselectedListener(UploadDocumentsActivity uploadDocumentsActivity, Dialog dialog) {
        this.activity = uploadDocumentsActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        UploadDocumentsActivity uploadDocumentsActivity = this.activity;
        if (uploadDocumentsActivity != null) {
            // The index is cleared first so that updateItems below receives -1 and no row stays
            // highlighted after the removal.
            uploadDocumentsActivity.setSelectedIndex(-1);
            ArrayList<FileUploadResponse> arrayList = new ArrayList<>();
            Iterable uploadFiles = uploadDocumentsActivity.getUploadFiles();
            if (uploadFiles != null) {
                // For example, with files A (selected), B (unselected) and C (selected), the new
                // list is just [B].
                for (Object next : uploadFiles) {
                    FileUploadResponse fileUploadResponse = (FileUploadResponse) next;
                    Boolean bool = null;
                    if (fileUploadResponse != null) {
                        bool = fileUploadResponse.isSelected();
                    }
                    // Only files that are not selected are kept
                    if (!bool.booleanValue()) {
                        arrayList.add(fileUploadResponse);
                    }
                }
            }
            // The adapter is refreshed from getUploadFiles afterwards, so it is fed this
            // replacement list rather than the old one.
            uploadDocumentsActivity.setUploadFiles(arrayList);
            UploadDocAdapter fileAdapter = uploadDocumentsActivity.getFileAdapter();
            if (fileAdapter != null) {
                fileAdapter.updateItems(uploadDocumentsActivity.getUploadFiles(), uploadDocumentsActivity.getSelectedIndex());
            }
            // With nothing selected, the delete action is hidden and adding a file becomes
            // available again.
            AppCompatImageView image_delete = (AppCompatImageView) uploadDocumentsActivity.getCachedView(ViewIds.image_delete);
            image_delete.setVisibility(View.GONE);
            RelativeLayout rl_add_new_file = (RelativeLayout) uploadDocumentsActivity.getCachedView(ViewIds.rl_add_new_file);
            rl_add_new_file.setVisibility(View.VISIBLE);
            uploadDocumentsActivity.updateViewState(0, "");
            // The dialog is closed last, only after the list and views are updated.
            this.dialog.dismiss();
        }
    }
}
