/*
 * Reacts to a common response on the OTP screen. The progress is always dismissed, and the resend
 * timer starts only for a non-null response with a true status; a failure shows no message.
 */
package com.melredor.ui.activity;

import androidx.lifecycle.Observer;

import com.melredor.model.CommonResponse;

final class OtpCommonResponseObserver<T> implements Observer<CommonResponse> {
    final OTPActivity activity;

    @Override
    public final void onChanged(CommonResponse commonResponse) {
        activity.dismissProgress();
        if (commonResponse != null && commonResponse.getStatus()) {
            activity.startResendTimer();
        }
    }

    OtpCommonResponseObserver(OTPActivity otpActivity) {
        super();
        activity = otpActivity;
    }
}
