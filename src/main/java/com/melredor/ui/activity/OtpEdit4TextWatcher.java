/*
 * Logs each text callback of the fourth code field under the "edt4" tag. Unlike the watchers for
 * the first three fields, it moves focus nowhere and holds no activity reference.
 */
package com.melredor.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.melredor.utils.MessageUtils;

public final class OtpEdit4TextWatcher implements TextWatcher {

    OtpEdit4TextWatcher() {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        MessageUtils.displayer.log("edt4", "beforeTextChanged");
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        MessageUtils.displayer.log("edt4", "onTextChange");

    }

    @Override
    public void afterTextChanged(Editable s) {

        MessageUtils.displayer.log("edt4", "afterTextChanged");

    }

}
