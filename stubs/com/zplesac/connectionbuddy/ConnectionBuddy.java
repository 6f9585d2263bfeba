/*
 * Stand-in for the ConnectionBuddy library (not served by any registry here): only the members the
 * app calls. It reads the real ConnectivityManager and tells each registered listener the current
 * state at once and again on every change. The listener and event types are the app's own names for
 * the library's (app.callback2.ResultCallback, app.model.ResponseBundle).
 */
package com.zplesac.connectionbuddy;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.LinkedHashMap;
import java.util.Map;

import app.callback2.ResultCallback;
import app.model.ConnectionState;
import app.model.Meta;
import app.model.ResponseBundle;

public final class ConnectionBuddy {
    private static final ConnectionBuddy INSTANCE = new ConnectionBuddy();

    private ConnectionBuddyConfiguration configuration;
    private final Map<Object, ResultCallback> listeners = new LinkedHashMap<>();
    private BroadcastReceiver receiver;

    private ConnectionBuddy() {
    }

    public static ConnectionBuddy getInstance() {
        return INSTANCE;
    }

    /** Starts afresh with this configuration's context. */
    public void init(ConnectionBuddyConfiguration configuration) {
        this.configuration = configuration;
        listeners.clear();
        receiver = null;
    }

    public ConnectionBuddyConfiguration getConfiguration() {
        if (configuration == null) {
            throw new IllegalStateException("ConnectionBuddy is not initialised");
        }
        return configuration;
    }

    /** True when the active network is connected. */
    public boolean hasNetworkConnection() {
        NetworkInfo info = activeNetwork();
        return info != null && info.isConnected();
    }

    private NetworkInfo activeNetwork() {
        ConnectivityManager manager = (ConnectivityManager) getConfiguration().getContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager == null ? null : manager.getActiveNetworkInfo();
    }

    /** Registers the listener and tells it the current state at once. */
    public void registerForConnectivityEvents(Object object, ResultCallback listener) {
        listeners.put(object, listener);
        if (receiver == null) {
            receiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    notifyListeners();
                }
            };
            getConfiguration().getContext().registerReceiver(receiver,
                    new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
        notifyListener(object, listener);
    }

    public void unregisterFromConnectivityEvents(Object object) {
        listeners.remove(object);
        if (listeners.isEmpty() && receiver != null) {
            getConfiguration().getContext().unregisterReceiver(receiver);
            receiver = null;
        }
    }

    private void notifyListeners() {
        for (Map.Entry<Object, ResultCallback> entry : new LinkedHashMap<>(listeners).entrySet()) {
            notifyListener(entry.getKey(), entry.getValue());
        }
    }

    /** A listener hears a state only when it differs from the last one it heard. */
    private void notifyListener(Object object, ResultCallback listener) {
        NetworkInfo info = activeNetwork();
        boolean connected = info != null && info.isConnected();
        ConnectionBuddyConfiguration.NetworkEventsCache cache = getConfiguration().getNetworkEventsCache();
        Boolean last = cache.getLastNetworkState(object);
        if (last == null || last != connected) {
            cache.setLastNetworkState(object, connected);
            listener.onResult(new ResponseBundle(new ConnectionState(connected),
                    new Meta(info == null ? Meta.NONE : info.getType()), null));
        }
    }
}
