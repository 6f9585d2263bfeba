/*
 * Handles the notification-list response. A true status with a non-empty result is handed to
 * DbSaver.saveNotifications along with the activity's database and the endpoint path. Any other
 * non-null response ends in setViewState(0, ""): a false status, a null result or an empty list. A
 * null response does nothing.
 */
package com.melredor.ui.activity;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.melredor.db.entity.NotificationListResponse;

import java.util.ArrayList;

import unnamed.DbSaver;

final class NotificationListObserver<T> implements Observer<NotificationListResponse> {
    final NotificationActivity activity;


    NotificationListObserver(NotificationActivity notificationActivity) {
        this.activity = notificationActivity;
    }

    @Override
    public final void onChanged(NotificationListResponse notificationListResponse) {
        Integer num;
        if (notificationListResponse != null) {
            if (notificationListResponse.getStatus() && notificationListResponse.getResult() != null) {
                ArrayList<NotificationListResponse.NotificationListResultItem> result = notificationListResponse.getResult();
                if (result != null) {
                    num = result.size();
                } else {
                    num = null;
                }
                // Example: a result of size 0 fails this test and falls through to setViewState(0,
                // "") instead of being saved.
                if (num.intValue() > 0) {
                    DbSaver.Companion.saveNotifications(notificationListResponse, activity.getDatabase(), activity, "new/Api/list_notification");
                    return;
                }
            }
            TextUtils.isEmpty(notificationListResponse.getMsg());
            this.activity.setViewState(0, "");
        }
    }


}
