/*
 * Dialog button handler: with permissions granted it starts media picking and closes the dialog in
 * the shared reference; without them it requests permissions and leaves the dialog open.
 */
package com.melredor.filepicker;

import android.app.AlertDialog;
import android.view.View;

final class ResetDialogListener implements View.OnClickListener {

    final UploadDocumentsActivity activity;
    final kotlin.jvm.internal.Ref.ObjectRef dialogHolder;

    ResetDialogListener(UploadDocumentsActivity adapter, kotlin.jvm.internal.Ref.ObjectRef dialogHolder) {
        this.activity = adapter;
        this.dialogHolder = dialogHolder;
    }

    @Override
    public final void onClick(View view) {
        if (activity.hasPermissions()) {

            activity.pickMedia();
            // Dismiss only when the holder already stores a dialog.
            if (dialogHolder.element != null) {
                ((AlertDialog) dialogHolder.element).dismiss();
            }

        } else {
            activity.requestMissingPermissions();
        }
    }
}
