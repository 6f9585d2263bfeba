/*
 * Stand-in for the ConnectionBuddy library's configuration (see ConnectionBuddy.java): the context
 * and the cache of the last state each listener heard.
 */
package com.zplesac.connectionbuddy;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class ConnectionBuddyConfiguration {
    private final Context context;
    private final NetworkEventsCache networkEventsCache = new NetworkEventsCache();

    private ConnectionBuddyConfiguration(Context context) {
        this.context = context.getApplicationContext();
    }

    public Context getContext() {
        return context;
    }

    public NetworkEventsCache getNetworkEventsCache() {
        return networkEventsCache;
    }

    public static final class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public ConnectionBuddyConfiguration build() {
            return new ConnectionBuddyConfiguration(context);
        }
    }

    /** The last state each registered object heard; cleared, the next check tells it again. */
    public static final class NetworkEventsCache {
        private final Map<Object, Boolean> states = new HashMap<>();

        Boolean getLastNetworkState(Object object) {
            return states.get(object);
        }

        void setLastNetworkState(Object object, boolean connected) {
            states.put(object, connected);
        }

        public void clearLastNetworkState(Object object) {
            states.remove(object);
        }
    }
}
