/*
 * Dialog button handler that, on any click, passes its DashboardActivity and the stored string to
 * DashboardActivity.openLink, ignoring which dialog or button index fired it.
 */
package com.melredor.ui.activity;

import android.content.DialogInterface;

final class DashboardConfirmListener implements DialogInterface.OnClickListener {

    final DashboardActivity activity;
    final String message;

    DashboardConfirmListener(DashboardActivity dashboardActivity, String str) {
        this.activity = dashboardActivity;
        this.message = str;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        DashboardActivity.openLink(this.activity, this.message);
    }
}
