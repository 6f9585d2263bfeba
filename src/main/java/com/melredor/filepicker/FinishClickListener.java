/*
 * Click handler that closes the upload screen by finishing the activity; it sets no result.
 */
package com.melredor.filepicker;

import android.view.View;

final class FinishClickListener implements View.OnClickListener {
    final UploadDocumentsActivity activity;

    FinishClickListener(UploadDocumentsActivity adapter) {
        this.activity = adapter;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
