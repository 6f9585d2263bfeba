/*
 * Completes the OTP login from a user-info response. It dismisses the progress and shows any
 * non-empty message. On a true status it writes the session to the activity's preferences: the
 * whole UserData as JSON under USER_INFO, IS_LOGIN as true, and the id, name, mobile, email and
 * qualification under their own keys. It then passes the id to setUserId and starts
 * DashboardActivity in a fresh task before finishing. A false status only shows the message, and a
 * null response only dismisses the progress.
 */
package com.melredor.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.melredor.model.UserData;
import com.melredor.model.UserInfoResponse;
import com.melredor.utils.AppPreferences;
import com.melredor.utils.MessageUtils;
import com.google.gson.Gson;

final class OtpUserInfoObserver<T> implements Observer<UserInfoResponse> {
    final OTPActivity activity;

    @Override
    public final void onChanged(UserInfoResponse commonResponse) {
        String userId;
        activity.dismissProgress();
        if (commonResponse != null) {
            if (!TextUtils.isEmpty(commonResponse.getMsg())) {
                MessageUtils.MessageDisplayer messageDisplayer = MessageUtils.displayer;
                View findViewById = activity.findViewById(16908290);
                messageDisplayer.show(findViewById, commonResponse.getMsg());
            }
            // The message is shown for both outcomes; only a true status writes preferences or
            // leaves this screen.
            if (commonResponse.getStatus()) {
                AppPreferences appPreferences = activity.getPrefs();
                Gson gson = new Gson();
                // If getData() returns null, Gson serialises it as the text null, so USER_INFO
                // then holds that string rather than staying absent.
                String json = gson.toJson(commonResponse != null ? commonResponse.getData() : null);
                appPreferences.putString("USER_INFO", json);
                // IS_LOGIN is set to true even when the data is null; in that case the per-field
                // keys below are written with null.
                activity.getPrefs().putBoolean("IS_LOGIN", true);
                AppPreferences appPreferences2 = activity.getPrefs();
                String loggedInId = null;
                if (commonResponse != null) {
                    UserData data = commonResponse.getData();
                    if (data != null) {
                        // Each field falls back to null only when getData() returns null, because
                        // the response itself is already known to be non-null here.
                        userId = data.getId();
                    } else {
                        userId = null;
                    }
                } else {
                    userId = null;
                }
                appPreferences2.putString("USER_ID", userId);
                AppPreferences appPreferences3 = activity.getPrefs();
                String userName = null;
                if (commonResponse != null) {
                    UserData data2 = commonResponse.getData();
                    if (data2 != null) {
                        userName = data2.getName();
                    } else {
                        userName = null;
                    }
                } else {
                    userName = null;
                }
                appPreferences3.putString("USER_NAME", userName);
                AppPreferences appPreferences4 = activity.getPrefs();
                String mobile = null;
                if (commonResponse != null) {
                    UserData data3 = commonResponse.getData();
                    if (data3 != null) {
                        mobile = data3.getMobile();
                    } else {
                        mobile = null;
                    }
                } else {
                    mobile = null;
                }
                appPreferences4.putString("MOBILE_NO", mobile);
                AppPreferences appPreferences5 = activity.getPrefs();
                String email = null;
                if (commonResponse != null) {
                    UserData data4 = commonResponse.getData();
                    if (data4 != null) {
                        email = data4.getEmail();
                    } else {
                        email = null;
                    }
                } else {
                    email = null;
                }
                appPreferences5.putString("EMAIL_ID", email);
                AppPreferences appPreferences6 = activity.getPrefs();
                String qualification = null;
                if (commonResponse != null) {
                    UserData data5 = commonResponse.getData();
                    if (data5 != null) {
                        qualification = data5.getQualification();
                    } else {
                        qualification = null;
                    }
                } else {
                    qualification = null;
                }
                appPreferences6.putString("QUALIFICATION", qualification);
                OTPActivity otpActivity = activity;
                if (commonResponse != null) {
                    UserData data6 = commonResponse.getData();
                    if (data6 != null) {
                        loggedInId = data6.getId();
                    } else {
                        loggedInId = null;
                    }
                } else {
                    loggedInId = null;
                }
                // setUserId gets the same getId() value that was stored under USER_ID, so the
                // activity's id and the preference match.
                otpActivity.setUserId(loggedInId);
                Intent intent = new Intent(activity, DashboardActivity.class);
                // NEW_TASK together with CLEAR_TASK clears the existing task, so the dashboard
                // becomes its root and Back does not return to this screen or to any activity
                // before it.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                activity.startActivity(intent);
                activity.finish();
            }
        }
    }


    OtpUserInfoObserver(OTPActivity otpActivity) {
        super();
        activity = otpActivity;
    }
}
