package com.melredor.db;

import com.melredor.db.entity.NotificationListResponse;

import java.util.ArrayList;

// Captures the full generic type of the notification result list.
public final class NotificationItemTypeToken extends c.c.b.c.a_2<ArrayList<NotificationListResponse.NotificationListResultItem>> {
    /**
     * Package-private, so only code in com.melredor.db creates this token.
     */
    NotificationItemTypeToken() {
    }
}
