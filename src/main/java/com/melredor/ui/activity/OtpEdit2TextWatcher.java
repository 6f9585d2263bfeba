/*
 * Watches the second code field. Every text callback is logged under the "edt2" tag, and once the
 * field holds any text, focus moves to the third code field.
 */
package com.melredor.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;

import app.res.ViewIds;
import com.melredor.utils.MessageUtils;

public final class OtpEdit2TextWatcher implements TextWatcher {

    final OTPActivity activity;

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        MessageUtils.displayer.log("edt2", "beforeTextChanged");
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        MessageUtils.displayer.log("edt2", "onTextChange");
    }

    @Override
    public void afterTextChanged(Editable s) {

        MessageUtils.displayer.log("edt2", "afterTextChanged");

        // An empty field, as after its text is deleted, keeps focus here instead of moving on.
        if (s.length() > 0) {
            activity.getCachedView(ViewIds.edt_code3).requestFocus();
        }
    }

    OtpEdit2TextWatcher(OTPActivity otpActivity) {
        this.activity = otpActivity;
    }
}
