package com.melredor.filepicker;

import android.app.AlertDialog;
import android.view.View;

final class ClearDialogListener implements View.OnClickListener {

    final UploadDocumentsActivity activity;
    final e.c.b.h_2 dialogHolder;

    ClearDialogListener(UploadDocumentsActivity adapter, e.c.b.h_2 dialogHolder) {
        this.activity = adapter;
        this.dialogHolder = dialogHolder;
    }

    @Override
    public final void onClick(View view) {
        // Without permissions the dialog stays open while permissions are requested.
        if (activity.hasPermissions()) {
            activity.pickDocuments();
            // Dismissed only after pickDocuments returns, and only if a dialog is held.
            if (dialogHolder.a != null) {
                ((AlertDialog) dialogHolder.a).dismiss();
            }

        } else {
            activity.requestMissingPermissions();
        }
    }
}
