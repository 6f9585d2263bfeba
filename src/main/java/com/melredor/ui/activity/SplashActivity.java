/*
 * Shows the splash layout, keeps the launching intent's data URI for getLaunchData and runs the
 * redirect runnable once, 2000 ms after onCreate, unless onDestroy removes it first.
 */
package com.melredor.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;

import com.melredor.R;
import com.melredor.ui.base.BaseActivity;
import com.melredor.utils.MessageUtils;

public final class SplashActivity extends BaseActivity {
    private Uri launchData;
    /** The posted redirect, dropped when the splash is closed before it runs. */
    private final Handler redirectHandler = new Handler();
    private final Runnable redirect = new SplashRedirectRunnable(this);

    public final Uri getLaunchData() {
        return this.launchData;
    }

    /**
     * Connectivity changes are ignored on the splash.
     */
    @Override
    public void onConnectionChanged(boolean isConnected) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.setContentView(R.layout.activity_splash);

        Intent intent = getIntent();
        // Null when there is no intent or the intent carries no data URI; in that case nothing is
        // logged.
        this.launchData = intent != null ? intent.getData() : null;

        if (launchData != null) {
            MessageUtils.displayer.log("Redirection URL", launchData.toString());
        }

        // The no-argument Handler posts to the looper of the thread that built the activity, so
        // the redirect runs there.
        redirectHandler.postDelayed(redirect, 2000L);
    }

    @Override
    protected void onDestroy() {
        redirectHandler.removeCallbacks(redirect);
        super.onDestroy();
    }
}
