/*
 * On click, resets the OTP boxes through the activity's cached views. Focus returns to edt_code1
 * before resendOtp is called.
 */
package com.melredor.ui.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import app.res.ViewIds;

/**
 * This clears all four OTP code boxes and asks for a new code.
 */
final class OtpClearClickListener implements View.OnClickListener {
    /**
     * The activity reference is the listener's only state, and every box is reached through its
     * getCachedView.
     */
    final OTPActivity activity;

    @Override
    public final void onClick(View view) {
        ((AppCompatEditText) activity.getCachedView(ViewIds.edt_code1)).setText("");
        ((AppCompatEditText) activity.getCachedView(ViewIds.edt_code2)).setText("");
        ((AppCompatEditText) activity.getCachedView(ViewIds.edt_code3)).setText("");
        ((AppCompatEditText) activity.getCachedView(ViewIds.edt_code4)).setText("");
        ((AppCompatEditText) activity.getCachedView(ViewIds.edt_code1)).requestFocus();
        activity.resendOtp();
    }

    OtpClearClickListener(OTPActivity otpActivity) {
        super();
        activity = otpActivity;
    }
}
