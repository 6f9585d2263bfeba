/*
 * Completes a successful logout on the thread LogoutResponseObserver starts. It closes the
 * confirmation dialog, clears stored preferences and every local database table, then opens
 * LoginActivity and finishes the current activity.
 */
package com.melredor.ui.fragment;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.melredor.db.AppDatabase;
import com.melredor.ui.activity.LoginActivity;

final class LogoutRunnable implements Runnable {
    final LogoutResponseObserver responseObserver;
    final FragmentActivity activity;

    LogoutRunnable(FragmentActivity activity, LogoutResponseObserver responseObserver) {
        this.activity = activity;
        this.responseObserver = responseObserver;
    }

    @Override
    public final void run() {
        this.responseObserver.logoutClickListener.dialog.dismiss();

        this.responseObserver.logoutClickListener.fragment.getPrefs().clear();

        AppDatabase.provider.getDatabase(this.activity).clearAllTables();

        // Start the login screen in a fresh task
        Intent intent = new Intent(this.activity, LoginActivity.class);
        // CLEAR_TASK together with NEW_TASK removes the existing back stack, so Back from the
        // login screen cannot return to signed-in screens.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.activity.startActivity(intent);
        this.activity.finish();
    }
}
