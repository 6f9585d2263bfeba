/*
 * Opens the sign-up screen from the login screen on each click.
 */
package com.melredor.ui.activity;

import android.content.Intent;
import android.view.View;

/**
 * this class implements click listener for signup click in login activity
 */
final class LoginSignupClickListener implements View.OnClickListener {

    ///////////////////////////////////////////////////////////////////////////
    //                      Private member variables
    ///////////////////////////////////////////////////////////////////////////

    private final LoginActivity activity;

    ///////////////////////////////////////////////////////////////////////////
    //                      Public member methods
    ///////////////////////////////////////////////////////////////////////////

    LoginSignupClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        // No MOBILE_NO extra is added here, unlike the sign-up that LoginResponseObserver opens
        // for code 777, so sign-up starts without a number.
        activity.startActivity(new Intent(activity, SignupActivity.class));
    }
}
