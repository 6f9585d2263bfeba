/*
 * Forwards Room table-change notices to a ProcedureLiveData so it recomputes.
 */
package com.melredor.db.dao;

import java.util.Set;

class ProcedureInvalidationObserver extends androidx.room.InvalidationTracker.Observer {
    final ProcedureLiveData tracker;

    ProcedureInvalidationObserver(ProcedureLiveData tracker, String firstTable, String... rest) {
        super(firstTable, rest);
        this.tracker = tracker;
    }

    @Override
    public void onInvalidated(Set<String> set) {
        // The set of changed tables is ignored, so any change to a watched table triggers a
        // recompute.
        tracker.invalidate();
    }
}
