/*
 * Handles backspace on the third code field. On key-down its text length is logged; an empty field
 * then passes focus back to the second field, while a filled one is cleared.
 */
package com.melredor.ui.activity;

import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import app.res.ViewIds;
import com.melredor.utils.MessageUtils;

public final class OtpEdit3DelKeyListener implements View.OnKeyListener {

    final OTPActivity activity;

    OtpEdit3DelKeyListener(OTPActivity otpActivity) {
        this.activity = otpActivity;
    }

    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent event) {

        // Only the down event of the delete key is handled, so one press acts once; the up event
        // and all other keys pass through untouched.
        if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {

            Editable loggedText = ((AppCompatEditText) activity.getCachedView(ViewIds.edt_code3)).getText();
            MessageUtils.displayer.log("DEL 3", "" + (loggedText != null ? Integer.valueOf(loggedText.length()) : null));

            // Backspace on an empty digit moves focus back to the previous one
            Editable currentText = ((AppCompatEditText) activity.getCachedView(ViewIds.edt_code3)).getText();
            if (currentText != null && currentText.length() == 0) {
                activity.getCachedView(ViewIds.edt_code2).requestFocus();
            } else {
                ((AppCompatEditText) activity.getCachedView(ViewIds.edt_code3)).setText("");
            }
        }

        // Returning false leaves the event unconsumed, so the field's own key handling still runs
        // after this listener.
        return false;
    }
}
