/*
 * Watches the given tables and, on any change, makes its FaqListLiveData invalidate and recompute.
 */
package com.melredor.db.dao;

import androidx.room.InvalidationTracker;

import java.util.Set;

class FaqListObserver extends InvalidationTracker.Observer {
    final FaqListLiveData owner;

    FaqListObserver(FaqListLiveData liveData, String tableName, String... additionalTables) {
        super(tableName, additionalTables);
        this.owner = liveData;
    }

    @Override
    public void onInvalidated(Set<String> tables) {
        owner.invalidate();
    }
}
