package com.melredor.utils;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

final class OpenSettingsClickListener implements DialogInterface.OnClickListener {
    final Activity activity;

    OpenSettingsClickListener(Activity activity) {
        this.activity = activity;
    }

    /**
     * Opens this app's page in system settings, then cancels the dialog.
     */
    public final void onClick(DialogInterface dialog, int which) {
        // The package URI selects whose details page is shown.
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", this.activity.getPackageName(), (String) null));
        intent.addFlags(268435456);
        this.activity.startActivity(intent);
        dialog.cancel();
    }
}
