/*
 * Key listener for the second OTP box, matching the same key code 67 and action 0 as
 * OtpFirstKeyListener. It logs the text length under DEL 2. Then it either clears edt_code2 or, if
 * that box is already empty, moves focus back to edt_code1. It returns false, so the box still
 * receives the key.
 */
package com.melredor.ui.activity;

import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import app.res.ViewIds;

import com.melredor.utils.MessageUtils;

public final class OtpSecondKeyListener implements View.OnKeyListener {
    final OTPActivity activity;

    @Override
    public boolean onKey(View view, int i, KeyEvent keyEvent) {
        if (i == 67 && keyEvent.getAction() == 0) {
            MessageUtils.MessageDisplayer messageDisplayer = MessageUtils.displayer;
            StringBuilder sb = new StringBuilder();
            sb.append("");
            AppCompatEditText appCompatEditText = (AppCompatEditText) this.activity.getCachedView(ViewIds.edt_code2);
            Editable text = appCompatEditText.getText();
            sb.append(text != null ? Integer.valueOf(text.length()) : null);
            messageDisplayer.log("DEL 2", sb.toString());
            AppCompatEditText appCompatEditText2 = (AppCompatEditText) this.activity.getCachedView(ViewIds.edt_code2);
            Editable text2 = appCompatEditText2.getText();
            // Example: with one digit typed the length is 1, so the box is emptied; a second press
            // at length 0 moves focus to edt_code1. A null Editable takes the clearing path.
            if (text2 == null || text2.length() != 0) {
                ((AppCompatEditText) this.activity.getCachedView(ViewIds.edt_code2)).setText("");
            } else {
                ((AppCompatEditText) this.activity.getCachedView(ViewIds.edt_code1)).requestFocus();
            }
        }
        return false;
    }

    OtpSecondKeyListener(OTPActivity otpActivity) {
        super();
        activity = otpActivity;
    }
}
