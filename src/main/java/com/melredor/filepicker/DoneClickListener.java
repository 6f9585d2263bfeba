package com.melredor.filepicker;

import android.view.View;

import com.melredor.R;
import com.melredor.utils.MessageUtils;

final class DoneClickListener implements View.OnClickListener {

    final UploadDocumentsActivity activity;

    DoneClickListener(UploadDocumentsActivity adapter) {
        this.activity = adapter;
    }

    @Override
    public final void onClick(View view) {
        // The dialog opens only when getCanUpload() returns true. Otherwise the user is asked to
        // select at least one file.
        if (activity.getCanUpload()) {
            activity.deleteConfirmationDialog(activity);
        } else {
            MessageUtils.Companion.showMessage(activity, activity.getResources().getString(R.string.select_atleast_one_file));
        }

    }
}
