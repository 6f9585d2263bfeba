/*
 * Closes the notification screen on click by calling finish on the activity; the clicked view is
 * not used.
 */
package com.melredor.ui.activity;

import android.view.View;

final class NotificationCloseListener implements View.OnClickListener {
    final NotificationActivity activity;

    @Override
    public final void onClick(View view) {
        activity.finish();
    }

    NotificationCloseListener(NotificationActivity notificationActivity) {
        super();
        activity = notificationActivity;
    }
}
