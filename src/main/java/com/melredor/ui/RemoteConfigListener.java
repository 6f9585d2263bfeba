package com.melredor.ui;

import android.util.Log;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/**
 * Completion callback for the config fetch started in AppController.onCreate.
 */
public final class RemoteConfigListener implements com.google.android.gms.tasks.OnCompleteListener<Void> {
    final AppController controller;
    final FirebaseRemoteConfig config;

    RemoteConfigListener(AppController appController, FirebaseRemoteConfig remoteConfig) {
        this.controller = appController;
        this.config = remoteConfig;
    }

    @Override
    public void onComplete(com.google.android.gms.tasks.Task<Void> task) {
        // Logging and the config call happen only when the task succeeded; otherwise the call does
        // nothing.
        if (task.isSuccessful()) {
            Log.d(AppController.getTag(this.controller), "remote config is fetched.");
            this.config.activateFetched();
        }
    }
}
