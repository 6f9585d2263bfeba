/*
 * Watches the table names it is given and, on any change to them, marks its owning BlogLiveData
 * invalid so that it computes again.
 */
package com.melredor.db.dao;

import androidx.room.InvalidationTracker;

import java.util.Set;

class BlogObserver extends InvalidationTracker.Observer {
    final BlogLiveData owner;

    BlogObserver(BlogLiveData liveData, String tableName, String... additionalTables) {
        super(tableName, additionalTables);
        this.owner = liveData;
    }

    @Override
    public void onInvalidated(Set<String> tables) {
        owner.invalidate();
    }
}
