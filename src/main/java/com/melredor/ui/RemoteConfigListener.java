package com.melredor.ui;

import android.util.Log;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/**
 * Completion callback for the config fetch started in AppController.onCreate.
 */
public final class RemoteConfigListener implements c.c.a.a.e.c_2<Void> {
    final AppController controller;
    final FirebaseRemoteConfig config;

    RemoteConfigListener(AppController appController, FirebaseRemoteConfig remoteConfig) {
        this.controller = appController;
        this.config = remoteConfig;
    }

    @Override
    public void a(c.c.a.a.e.h_2<Void> task) {
        // Logging and the config call happen only when task.e() is true; otherwise the call does
        // nothing.
        if (task.e()) {
            Log.d(AppController.getTag(this.controller), "remote config is fetched.");
            this.config.a();
        }
    }
}
