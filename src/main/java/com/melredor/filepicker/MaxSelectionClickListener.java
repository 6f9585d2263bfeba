/*
 * Opens the add-file dialog unless the upload list has reached the activity's maximum, in which
 * case it shows a message with that limit.
 */
package com.melredor.filepicker;

import android.view.View;

import com.melredor.utils.MessageUtils;

final class MaxSelectionClickListener implements View.OnClickListener {

    final UploadDocumentsActivity activity;

    MaxSelectionClickListener(UploadDocumentsActivity adapter) {
        this.activity = adapter;
    }

    @Override
    public final void onClick(View view) {


        // validate max selection limit
        if (activity.getUploadFiles().size() == UploadDocumentsActivity.getMaxFiles(activity)) {
            // The test is equality: with a maximum of 5, five files show this message and four
            // open the dialog.
            MessageUtils.Companion.showMessage(activity, "Cannot select more than " + UploadDocumentsActivity.getMaxFiles(activity) + " items");
        } else {
            activity.showAddFileDialog(activity);

        }


    }
}
