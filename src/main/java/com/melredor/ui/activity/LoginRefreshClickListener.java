package com.melredor.ui.activity;

import android.view.View;

/**
 * this class implements click listener in login activity that starts the login
 */
final class LoginRefreshClickListener implements View.OnClickListener {

    ///////////////////////////////////////////////////////////////////////////
    //                      Private member variables
    ///////////////////////////////////////////////////////////////////////////

    private final LoginActivity activity;

    ///////////////////////////////////////////////////////////////////////////
    //                      Public member methods
    ///////////////////////////////////////////////////////////////////////////

    LoginRefreshClickListener(LoginActivity activity) {
        // Holds the login screen whose sendOtp() this click starts.
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        // Every click calls sendOtp() again. Nothing here prevents repeated requests.
        activity.sendOtp();
    }
}
