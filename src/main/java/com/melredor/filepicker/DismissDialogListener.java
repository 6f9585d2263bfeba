package com.melredor.filepicker;

import android.app.Dialog;
import android.view.View;

final class DismissDialogListener implements View.OnClickListener {

    // The final field dialog is initialized in the constructor.
    final Dialog dialog;

    DismissDialogListener(Dialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Dismisses the dialog given at construction, whichever view was clicked.
     */
    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
