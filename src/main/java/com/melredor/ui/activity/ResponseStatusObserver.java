/*
 * Watches dashboard responses and reacts only to failures. Every non-null response with a false
 * status shows its message in a snackbar with a "SETTINGS" action, and status code 1515 also
 * starts LogoutRunnable on a new thread.
 */
package com.melredor.ui.activity;

import android.view.View;

import androidx.lifecycle.Observer;

import com.melredor.model.CommonResponse;
import com.melredor.utils.MessageUtils;

final class ResponseStatusObserver<T> implements Observer<CommonResponse> {
    final DashboardActivity activity;

    ResponseStatusObserver(DashboardActivity dashboardActivity) {
        this.activity = dashboardActivity;
    }

    @Override
    public final void onChanged(CommonResponse commonResponse) {
        if (commonResponse != null && !commonResponse.getStatus()) {
            // Status code 1515 logs the user out
            if (commonResponse.getStatus_code() == 1515) {
                // The logout thread and the snackbar below proceed independently, so the message
                // is still shown while data is being cleared.
                new Thread(new LogoutRunnable(this)).start();
            }
            MessageUtils.Companion messageUtils = MessageUtils.displayer;
            DashboardActivity dashboardActivity = this.activity;
            View findViewById = dashboardActivity.findViewById(android.R.id.content);
            messageUtils.showSnackbarWithAction(dashboardActivity, findViewById, commonResponse.getMessage(), "SETTINGS");
        }
    }
}
