/*
 * Runnable run from the splash screen that picks the next screen from the IS_LOGIN preference:
 * DashboardActivity when logged in, LoginActivity otherwise. In both branches a launch URI, if
 * present, is forwarded as the REDIRECTION_URL string extra, and the splash activity then
 * finishes.
 */
package com.melredor.ui.activity;

import android.content.Intent;
import android.net.Uri;

final class SplashRedirectRunnable implements Runnable {
    final SplashActivity activity;

    SplashRedirectRunnable(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void run() {
        Intent intent;
        // A missing key reads as false, so a fresh install goes to the login screen.
        boolean isLogin = this.activity.getPrefs().getBoolean("IS_LOGIN", false);
        String redirectUrl = null;
        if (isLogin) {
            intent = new Intent(activity, DashboardActivity.class);
            if (this.activity.getLaunchData() != null) {
                Uri url = this.activity.getLaunchData();
                if (url != null) {
                    redirectUrl = url.toString();
                }
                // REDIRECTION_URL is added only when getLaunchData returns a URI.
                intent.putExtra("REDIRECTION_URL", redirectUrl);
            }
        } else {
            intent = new Intent(activity, LoginActivity.class);
            if (this.activity.getLaunchData() != null) {
                Uri url = this.activity.getLaunchData();
                if (url != null) {
                    redirectUrl = url.toString();
                }
                intent.putExtra("REDIRECTION_URL", redirectUrl);
            }
        }
        activity.startActivity(intent);
        // Finishing removes the splash screen from the back stack, so Back from the next screen
        // does not return here.
        activity.finish();
    }
}
