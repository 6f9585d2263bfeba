/*
 * Logs the user out on the thread ResponseStatusObserver starts for it. It wipes preferences and
 * every local database table, then opens the login screen and finishes the dashboard.
 */
package com.melredor.ui.activity;

import android.content.Intent;

import com.melredor.db.AppDatabase;

final class LogoutRunnable implements Runnable {
    final ResponseStatusObserver observer;

    LogoutRunnable(ResponseStatusObserver responseStatusObserver) {
        this.observer = responseStatusObserver;
    }

    @Override
    public final void run() {
        this.observer.activity.getPrefs().clear();
        // Data is cleared before the login screen starts, so no previous user's data remains when
        // it opens.
        AppDatabase.provider.getDatabase(this.observer.activity).clearAllTables();
        Intent intent = new Intent(this.observer.activity, LoginActivity.class);
        // NEW_TASK | CLEAR_TOP | CLEAR_TASK: start the login screen on a fresh back stack
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.observer.activity.startActivity(intent);
        this.observer.activity.finish();
    }
}
