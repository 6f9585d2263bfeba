/*
 * Watches the given tables and, on any change, tells its FaqCategoryLiveData to invalidate so that
 * it recomputes.
 */
package com.melredor.db.dao;

import androidx.room.InvalidationTracker;

import java.util.Set;

class FaqCategoryObserver extends InvalidationTracker.Observer {
    final FaqCategoryLiveData owner;

    FaqCategoryObserver(FaqCategoryLiveData liveData, String tableName, String... additionalTables) {
        super(tableName, additionalTables);
        this.owner = liveData;
    }

    @Override
    public void onInvalidated(Set<String> tables) {
        owner.invalidate();
    }
}
