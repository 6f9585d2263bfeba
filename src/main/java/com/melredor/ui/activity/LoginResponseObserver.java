/*
 * Handles the response to a login request. It hides the login progress, then opens the OTP screen
 * on success, or shows the server message and opens sign-up when the status code is 777. Either
 * screen receives the mobile number as the MOBILE_NO extra.
 */
package com.melredor.ui.activity;

import android.content.Intent;
import android.text.TextUtils;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.lifecycle.Observer;

import app.res.ViewIds;

import com.melredor.model.CommonResponse;
import com.melredor.utils.MessageUtils;

import kotlin.jvm.internal.Ref;

/**
 * this class observes response of login request
 */
final class LoginResponseObserver<T> implements Observer<CommonResponse> {

    ///////////////////////////////////////////////////////////////////////////
    //                      Private member variables
    ///////////////////////////////////////////////////////////////////////////

    private final LoginActivity activity;
    /**
     * The holder's element is read only when a response arrives, so it carries whatever number it
     * holds at that moment.
     */
    private final Ref.ObjectRef mobileHolder;

    ///////////////////////////////////////////////////////////////////////////
    //                      Public member methods
    ///////////////////////////////////////////////////////////////////////////

    LoginResponseObserver(LoginActivity activity, Ref.ObjectRef mobileHolder) {
        this.activity = activity;
        this.mobileHolder = mobileHolder;
    }

    @Override
    public final void onChanged(CommonResponse it) {
        // Progress is hidden for every emission, including null. The keyboard is hidden only for a
        // non-null response.
        activity.hideProgress();
        if (it != null) {
            MessageUtils.Companion.hideKeyboard(activity, (AppCompatEditText) activity._$_findCachedViewById(ViewIds.edt_mobile));
            if (it.getStatus()) {
                Intent intent = new Intent(activity, OTPActivity.class);
                intent.putExtra("MOBILE_NO", (String) mobileHolder.element);
                activity.startActivity(intent);
            } else {
                if (!TextUtils.isEmpty(it.getMessage())) {
                    MessageUtils.Companion.showMessage(activity.findViewById(android.R.id.content), it.getMessage());
                }
                // Code 777 opens sign-up with the same mobile number, after any message has been
                // shown.
                if (it.getStatus_code() == 777) {
                    Intent intent = new Intent(activity, SignupActivity.class);
                    intent.putExtra("MOBILE_NO", (String) mobileHolder.element);
                    activity.startActivity(intent);
                }
            }
        }
    }
}
