/*
 * Dialog button handler: with permissions granted it opens the camera and closes the dialog in the
 * shared reference; without them it requests permissions and keeps the dialog open.
 */
package com.melredor.filepicker;

import android.app.AlertDialog;
import android.view.View;

final class ExitDialogConfirmListener implements View.OnClickListener {

    final UploadDocumentsActivity activity;
    final kotlin.jvm.internal.Ref.ObjectRef dialogHolder;

    ExitDialogConfirmListener(UploadDocumentsActivity adapter, kotlin.jvm.internal.Ref.ObjectRef dialogHolder) {
        this.activity = adapter;
        this.dialogHolder = dialogHolder;
    }

    @Override
    public final void onClick(View view) {
        if (activity.hasPermissions()) {
            activity.openCamera(activity);
            // The holder may not yet hold a dialog, so dismiss only runs when it is set.
            if (dialogHolder.element != null) {
                ((AlertDialog) dialogHolder.element).dismiss();
            }

        } else {
            activity.requestMissingPermissions();
        }
    }
}
