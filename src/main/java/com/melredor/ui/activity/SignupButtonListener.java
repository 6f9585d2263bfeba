/*
 * Wires the signup screen's button to SignupActivity.signUp, keeping no state of its own and
 * ignoring which view was clicked.
 */
package com.melredor.ui.activity;

import android.view.View;

final class SignupButtonListener implements View.OnClickListener {
    final SignupActivity activity;

    SignupButtonListener(SignupActivity signupActivity) {
        this.activity = signupActivity;
    }

    @Override
    public final void onClick(View view) {
        // The signup button delegates entirely to signUp.
        this.activity.signUp();
    }
}
