/*
 * Finishes the signup screen, so the user returns to the activity below it in the back stack.
 */
package com.melredor.ui.activity;

import android.view.View;

final class LoginClickListener implements View.OnClickListener {
    final SignupActivity activity;

    LoginClickListener(SignupActivity signupActivity) {
        this.activity = signupActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
