/*
 * Receives the signup request's response and always dismisses progress first. On success it opens
 * the OTP screen with the mobile number under "MOBILE_NO". On failure it shows a non-empty server
 * message in a snackbar, and a null response only dismisses progress.
 */
package com.melredor.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.melredor.model.CommonResponse;
import com.melredor.utils.MessageUtils;

import kotlin.jvm.internal.Ref;

final class SignupCallback<T> implements Observer<CommonResponse> {
    final SignupActivity activity;
    /**
     * A Kotlin Ref.ObjectRef holding the number. Its element is read when the response arrives, so
     * it reflects the value at that moment, not at construction.
     */
    final Ref.ObjectRef mobileNumber;

    SignupCallback(SignupActivity signupActivity, Ref.ObjectRef objectRef) {
        this.activity = signupActivity;
        this.mobileNumber = objectRef;
    }

    @Override
    public final void onChanged(CommonResponse commonResponse) {
        this.activity.dismissProgress();
        if (commonResponse != null) {
            if (commonResponse.getStatus()) {
                Intent intent = new Intent(this.activity, OTPActivity.class);
                intent.putExtra("MOBILE_NO", (String) this.mobileNumber.element);
                this.activity.startActivity(intent);
            } else if (!TextUtils.isEmpty(commonResponse.getMessage())) {
                MessageUtils.Companion messageUtils = MessageUtils.displayer;
                View findViewById = this.activity.findViewById(android.R.id.content);
                messageUtils.showSnackbar(findViewById, commonResponse.getMessage());
            }
        }
    }
}
