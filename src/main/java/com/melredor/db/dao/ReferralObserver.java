/*
 * Watches the given tables and, on any change, invalidates its ReferralLiveData so that it
 * recomputes.
 */
package com.melredor.db.dao;

import androidx.room.InvalidationTracker;

import java.util.Set;

class ReferralObserver extends InvalidationTracker.Observer {
    final ReferralLiveData owner;

    ReferralObserver(ReferralLiveData liveData, String tableName, String... additionalTables) {
        super(tableName, additionalTables);
        this.owner = liveData;
    }

    @Override
    public void onInvalidated(Set<String> tables) {
        owner.invalidate();
    }
}
