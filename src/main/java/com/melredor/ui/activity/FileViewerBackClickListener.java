package com.melredor.ui.activity;

import android.view.View;

/**
 * this class implements click listener for back click in file viewer activity
 */
final class FileViewerBackClickListener implements View.OnClickListener {
    /**
     * Holds the viewer so a click can close it.
     */
    FileViewerBackClickListener(FileViewerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        this.activity.finish();
    }

    private final FileViewerActivity activity;
}
