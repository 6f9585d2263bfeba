/*
 * Runs the one-time code screen: four code fields are wired with key listeners and text watchers,
 * the code is checked locally and then sent with the mobile number for server verification, and
 * the resend link stays disabled until a sixty-second countdown ends. onCreate reads the mobile
 * number, wires the inputs and starts the countdown, in that order. Results of the verify and
 * resend calls go to OtpUserInfoObserver and OtpCommonResponseObserver, which hold this activity.
 * The countdown timer and the view cache are the state shared between these steps.
 */
package com.melredor.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import app.res.ViewIds;
import app.repository.AppRepository;

import com.melredor.R;
import com.melredor.ui.base.BaseActivity;
import com.melredor.utils.MessageUtils;

import java.util.HashMap;

public final class OTPActivity extends BaseActivity {
    /**
     * Set by startResendTimer and cancelled in onDestroy; null until the first start.
     */
    private CountDownTimer resendTimer;
    private HashMap viewCache;
    /**
     * Stays empty unless the launch intent carries MOBILE_NO, and is sent with both verify and
     * resend requests.
     */
    private String mobileNumber = "";

    public final void verifyOtp() {

            AppRepository repository = this.getAppRepository();
            AppCompatEditText code1 = (AppCompatEditText) this.getCachedView(ViewIds.edt_code1);
            String code1Text = String.valueOf(code1.getText());
            AppCompatEditText code2 = (AppCompatEditText) this.getCachedView(ViewIds.edt_code2);
            String code2Text = String.valueOf(code2.getText());
            AppCompatEditText code3 = (AppCompatEditText) this.getCachedView(ViewIds.edt_code3);
            String code3Text = String.valueOf(code3.getText());
            AppCompatEditText code4 = (AppCompatEditText) this.getCachedView(ViewIds.edt_code4);
            // validateOtp returns a string resource id: R.string.valid passes, any other id names
            // the message shown to the user.
            int validation = repository.validateOtp(code1Text, code2Text, code3Text, String.valueOf(code4.getText()));
            if (validation != R.string.valid) {
                String errorMessage = this.getString(validation);
                MessageUtils.Companion messages = MessageUtils.Companion;
                View content = this.findViewById(android.R.id.content);
                messages.showMessage(content, errorMessage);
            } else if (this.isConnected()) {
                MessageUtils.Companion messages = MessageUtils.Companion;
                AppCompatEditText firstCode = (AppCompatEditText) this.getCachedView(ViewIds.edt_code1);
                messages.hideKeyboard(this, firstCode);
                // The keyboard is hidden and progress shown before the request starts.
                this.showProgress();
                HashMap<String, String> params = new HashMap<>();
                AppCompatEditText otpCode1 = (AppCompatEditText) this.getCachedView(ViewIds.edt_code1);
                String otpCode1Text = String.valueOf(otpCode1.getText());
                AppCompatEditText otpCode2 = (AppCompatEditText) this.getCachedView(ViewIds.edt_code2);
                String otpCode2Text = String.valueOf(otpCode2.getText());
                AppCompatEditText otpCode3 = (AppCompatEditText) this.getCachedView(ViewIds.edt_code3);
                String otpCode3Text = String.valueOf(otpCode3.getText());
                AppCompatEditText otpCode4 = (AppCompatEditText) this.getCachedView(ViewIds.edt_code4);
                // The four field texts are joined in order, e.g. 4, 7, 1 and 9 give otp "4719".
                params.put("otp", otpCode1Text + otpCode2Text + otpCode3Text + otpCode4.getText());
                params.put("mobile", mobileNumber);

                this.getAppRepository().verifyOtp(params).observe(this, new OtpUserInfoObserver(this));
            } else {
                MessageUtils.Companion messages = MessageUtils.Companion;
                View content = this.findViewById(android.R.id.content);
                String noInternet = this.getString(R.string.no_internet);
                // Offline, the message carries a SETTINGS action rather than being plain text.
                messages.showMessageWithAction(this, content, noInternet, "SETTINGS");
            }

    }

    /**
     * Requests a new code for the stored mobile number when online; it does not restart the
     * countdown itself.
     */
    public final void resendOtp() {

            if (this.isConnected()) {
                this.showProgress();
                HashMap<String, String> params = new HashMap<>();
                params.put("mobile", mobileNumber);
                this.getAppRepository().sendOtp(params).observe(this, new OtpCommonResponseObserver(this));
            } else {
                MessageUtils.Companion messages = MessageUtils.Companion;
                View content = this.findViewById(android.R.id.content);
                String noInternet = this.getString(R.string.no_internet);
                messages.showMessageWithAction(this, content, noInternet, "SETTINGS");
            }

    }

    @Override
    public void onConnectionChanged(boolean isConnected) {

    }

    public final void setupOtpInputs() {

        // Auto focus setup comes first, then per-field key listeners and text watchers; the fourth
        // watcher is built without an activity reference.
        MessageUtils.Companion.setupAutoFocus(this);
        AppCompatEditText keyCode1 = (AppCompatEditText) this.getCachedView(ViewIds.edt_code1);
        keyCode1.setOnKeyListener(new OtpFirstKeyListener(this));
        AppCompatEditText keyCode2 = (AppCompatEditText) this.getCachedView(ViewIds.edt_code2);
        keyCode2.setOnKeyListener(new OtpSecondKeyListener(this));
        AppCompatEditText keyCode3 = (AppCompatEditText) this.getCachedView(ViewIds.edt_code3);
        keyCode3.setOnKeyListener(new OtpEdit3DelKeyListener(this));
        AppCompatEditText keyCode4 = (AppCompatEditText) this.getCachedView(ViewIds.edt_code4);
        keyCode4.setOnKeyListener(new OtpEdit4DelKeyListener(this));
        AppCompatEditText textCode1 = (AppCompatEditText) this.getCachedView(ViewIds.edt_code1);
        textCode1.addTextChangedListener(new OtpEdit1TextWatcher(this));
        AppCompatEditText textCode2 = (AppCompatEditText) this.getCachedView(ViewIds.edt_code2);
        textCode2.addTextChangedListener(new OtpEdit2TextWatcher(this));
        AppCompatEditText textCode3 = (AppCompatEditText) this.getCachedView(ViewIds.edt_code3);
        textCode3.addTextChangedListener(new OtpEdit3TextWatcher(this));
        AppCompatEditText textCode4 = (AppCompatEditText) this.getCachedView(ViewIds.edt_code4);
        textCode4.addTextChangedListener(new OtpEdit4TextWatcher());
        AppCompatTextView submitButton = (AppCompatTextView) this.getCachedView(ViewIds.btn_submit);
        // Submit and the resend link both go through listeners that hold this activity.
        submitButton.setOnClickListener(new OtpSubmitClickListener(this));
        AppCompatTextView resendText = (AppCompatTextView) this.getCachedView(ViewIds.txt_resend_otp);
        resendText.setOnClickListener(new OtpClearClickListener(this));
    }

    /** The resend countdown stops with the screen, so it updates no closed screen. */
    @Override
    protected void onDestroy() {
        if (this.resendTimer != null) {
            this.resendTimer.cancel();
        }
        super.onDestroy();
    }

    public final void startResendTimer() {

        // Counts down sixty seconds in one-second steps; each call replaces the field with a new
        // timer and does not cancel the previous one here.
        this.resendTimer = new OTPActivity.ResendCountDownTimer(60000L, 1000L);
        TextView resendView = (AppCompatTextView) this.getCachedView(ViewIds.txt_resend_otp);
        // The resend link is disabled and grayed for the whole countdown; onFinish restores it.
        resendView.setClickable(false);
        AppCompatTextView resendText = (AppCompatTextView) this.getCachedView(ViewIds.txt_resend_otp);
        resendText.setTextColor(ContextCompat.getColor(this, R.color.gray_border));
        TextView timerView = (AppCompatTextView) this.getCachedView(ViewIds.txt_timer);
        timerView.setVisibility(View.VISIBLE);
        CountDownTimer timer = this.resendTimer;
        if (timer != null) {
            timer.start();
        }

    }

    /**
     * Caches findViewById results per id; an id that finds nothing stores null and is looked up
     * again on the next call.
     */
    public View getCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_otp);
        // A MOBILE_NO extra that is present but null throws NullPointerException; a missing extra
        // leaves mobileNumber empty.
        if (this.getIntent().hasExtra("MOBILE_NO")) {
            Intent launchIntent = this.getIntent();
            String mobileExtra = launchIntent != null ? launchIntent.getStringExtra("MOBILE_NO") : null;
            if (mobileExtra == null) {
                throw new NullPointerException();
            }

            this.mobileNumber = mobileExtra;
        }

        // Inputs are wired before the countdown starts, and both need setContentView to have run
        // so the cached views exist.
        this.setupOtpInputs();
        this.startResendTimer();
    }

    /**
     * Inner class so its callbacks reach the activity's cached views; a running timer therefore
     * keeps the activity reachable.
     */
    public final class ResendCountDownTimer extends CountDownTimer {
        public ResendCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            TextView timerView = (AppCompatTextView) OTPActivity.this.getCachedView(ViewIds.txt_timer);
            // Shows 00:00, then hides the timer with INVISIBLE, which keeps its space in the
            // layout, and makes the resend link clickable and white again.
            timerView.setText("00:00");
            TextView hiddenTimerView = (AppCompatTextView) OTPActivity.this.getCachedView(ViewIds.txt_timer);
            hiddenTimerView.setVisibility(View.INVISIBLE);
            TextView resendView = (AppCompatTextView) OTPActivity.this.getCachedView(ViewIds.txt_resend_otp);
            resendView.setClickable(true);
            AppCompatTextView resendText = (AppCompatTextView) OTPActivity.this.getCachedView(ViewIds.txt_resend_otp);
            resendText.setTextColor(ContextCompat.getColor(OTPActivity.this, R.color.white));
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Whole seconds left, truncated: 59999 ms gives 59 and shows 00:59, while 5000 ms
            // gives 5, padded to 00:05. The minutes part is always the literal 00.
            long secondsLeft = millisUntilFinished / 1000L;
            String seconds = String.valueOf(secondsLeft);
            String second = seconds;
            if (secondsLeft < 10L) {
                if (secondsLeft >= 0L) {
                    second = "0" + seconds;
                }
            }

            TextView timerView = (AppCompatTextView) OTPActivity.this.getCachedView(ViewIds.txt_timer);
            CharSequence timeText = "00:" + second;
            timerView.setText(timeText);
        }
    }
}
