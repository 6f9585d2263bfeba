/*
 * Delegates all work to the activity and keeps no state besides the OTPActivity reference set at
 * construction.
 */
package com.melredor.ui.activity;

import android.view.View;

/**
 * The submit button triggers the activity's verifyOtp.
 */
final class OtpSubmitClickListener implements View.OnClickListener {

    final OTPActivity activity;

    OtpSubmitClickListener(OTPActivity otpActivity) {
        this.activity = otpActivity;
    }

    @Override
    public final void onClick(View view) {

        activity.verifyOtp();
    }
}
