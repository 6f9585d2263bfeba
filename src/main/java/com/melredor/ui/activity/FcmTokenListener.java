/*
 * Handles completion of the Firebase instance-ID token request for the dashboard. It stores the
 * token in preferences under "DEVICE_TOKEN" and, if the activity reports a connection, uploads it
 * at once.
 */
package com.melredor.ui.activity;

import com.melredor.utils.AppPreferences;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.InstanceIdResult;

final class FcmTokenListener<TResult> implements OnCompleteListener<InstanceIdResult> {
    final DashboardActivity activity;

    FcmTokenListener(DashboardActivity dashboardActivity) {
        this.activity = dashboardActivity;
    }

    @Override
    public final void onComplete(Task<InstanceIdResult> task) {
        // A failed task is ignored, while a successful one with a null result or token throws
        // NullPointerException.
        if (task.isSuccessful()) {
            InstanceIdResult result = task.getResult();
            String token = result != null ? result.getToken() : null;
            AppPreferences prefs = this.activity.getPrefs();
            if (token != null) {
                // The token is saved even when offline, so it stays in preferences when no upload
                // happens.
                prefs.putString("DEVICE_TOKEN", token);
                if (this.activity.isConnected()) {
                    this.activity.uploadDeviceToken();
                    return;
                }
                return;
            }
            throw new NullPointerException();
        }
    }
}
