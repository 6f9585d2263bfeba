/*
 * Watches the given tables and, on any change, calls invalidate on its NotificationListLiveData so
 * that it computes its value again.
 */
package com.melredor.db.dao;

import androidx.room.InvalidationTracker;

import java.util.Set;

class NotificationObserver extends InvalidationTracker.Observer {
    final NotificationListLiveData owner;

    NotificationObserver(NotificationListLiveData liveData, String tableName, String... additionalTables) {
        super(tableName, additionalTables);
        this.owner = liveData;
    }

    @Override
    public void onInvalidated(Set<String> tables) {
        owner.invalidate();
    }
}
