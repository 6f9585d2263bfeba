/*
 * Handles backspace on the fourth code field. An empty field passes focus back to the third field,
 * while a filled one is cleared.
 */
package com.melredor.ui.activity;

import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import app.res.ViewIds;
import com.melredor.utils.MessageUtils;

public final class OtpEdit4DelKeyListener implements View.OnKeyListener {

    final OTPActivity activity;

    OtpEdit4DelKeyListener(OTPActivity otpActivity) {
        this.activity = otpActivity;
    }

    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent event) {

        // Unlike the delete check below, this length logging runs for every key event that reaches
        // the listener, up and down alike.
        Editable loggedText = ((AppCompatEditText) activity.getCachedView(ViewIds.edt_code4)).getText();
        MessageUtils.displayer.log("DEL 4", "" + (loggedText != null ? Integer.valueOf(loggedText.length()) : null));

        if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Backspace on an empty digit moves focus back to the previous one
            Editable currentText = ((AppCompatEditText) activity.getCachedView(ViewIds.edt_code4)).getText();
            if (currentText != null && currentText.length() == 0) {
                activity.getCachedView(ViewIds.edt_code3).requestFocus();
            } else {
                ((AppCompatEditText) activity.getCachedView(ViewIds.edt_code4)).setText("");
            }
        }

        // Returning false leaves the event unconsumed, so the field's own key handling still runs
        // after this listener.
        return false;
    }
}
