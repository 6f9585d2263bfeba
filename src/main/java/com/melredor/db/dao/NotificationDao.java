/*
 * Declares the notification cache operations: store one notification-list response, and observe
 * the stored response.
 */
package com.melredor.db.dao;

import androidx.lifecycle.LiveData;

import com.melredor.db.entity.NotificationListResponse;

public interface NotificationDao {

    void insertNotifications(NotificationListResponse notificationListResponse);

    LiveData<NotificationListResponse> loadNotifications();

}
