/*
 * Resets the dashboard's back-pressed-once flag to false; whoever schedules this runnable decides
 * how long the flag stays set.
 */
package com.melredor.ui.activity;

final class ResetBackPressedRunnable implements Runnable {
    final DashboardActivity activity;

    ResetBackPressedRunnable(DashboardActivity dashboardActivity) {
        this.activity = dashboardActivity;
    }

    @Override
    public final void run() {
        this.activity.setBackPressedOnce(false);
    }
}
