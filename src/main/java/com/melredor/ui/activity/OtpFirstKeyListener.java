/*
 * Key listener for the first OTP box. On a key event with code 67 and action 0, it logs the box's
 * current text length under the tag DEL 1 and then empties edt_code1. It always returns false, so
 * the event is not consumed and the box still handles the key itself.
 */
package com.melredor.ui.activity;

import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import app.res.ViewIds;

import com.melredor.utils.MessageUtils;

public final class OtpFirstKeyListener implements View.OnKeyListener {
    final OTPActivity activity;

    @Override
    public boolean onKey(View view, int i, KeyEvent keyEvent) {
        if (i == 67 && keyEvent.getAction() == 0) {
            MessageUtils.MessageDisplayer messageDisplayer = MessageUtils.displayer;
            StringBuilder sb = new StringBuilder();
            sb.append("");
            AppCompatEditText appCompatEditText = (AppCompatEditText) this.activity.getCachedView(ViewIds.edt_code1);
            Editable text = appCompatEditText.getText();
            // Because the builder starts as text, the length is added as text; a null Editable
            // logs as null.
            sb.append(text != null ? Integer.valueOf(text.length()) : null);
            messageDisplayer.log("DEL 1", sb.toString());
            ((AppCompatEditText) this.activity.getCachedView(ViewIds.edt_code1)).setText("");
        }
        return false;
    }

    OtpFirstKeyListener(OTPActivity otpActivity) {
        super();
        activity = otpActivity;
    }
}
