/*
 * Dialog button handler that finishes the DashboardActivity it was built with on every click,
 * whatever dialog or button index arrives.
 */
package com.melredor.ui.activity;

import android.content.DialogInterface;

final class DashboardExitListener implements DialogInterface.OnClickListener {

    final DashboardActivity activity;

    DashboardExitListener(DashboardActivity dashboardActivity) {
        this.activity = dashboardActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.activity.finish();
    }
}
