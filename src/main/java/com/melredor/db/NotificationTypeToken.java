package com.melredor.db;

import com.melredor.db.entity.NotificationListResponse;

import java.util.ArrayList;

// Captures the full generic type of the notification result list.
public final class NotificationTypeToken extends com.google.gson.reflect.TypeToken<ArrayList<NotificationListResponse.NotificationListResultItem>> {
    /**
     * Package-private, so only code in com.melredor.db creates this token.
     */
    NotificationTypeToken() {
    }
}
