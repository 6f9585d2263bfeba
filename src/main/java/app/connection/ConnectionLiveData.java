package app.connection;

import androidx.lifecycle.MutableLiveData;

import app.callback2.ResultCallback;
import app.model.ResponseBundle;
import com.zplesac.connectionbuddy.ConnectionBuddy;
import com.zplesac.connectionbuddy.ConnectionBuddyConfiguration;

/**
 * Custom
 * Observe the network conection stutus using this custom live data
 */
public final class ConnectionLiveData extends MutableLiveData<ResponseBundle> implements ResultCallback {

    /**
     * Observe the network connection changes
     */
    public final MutableLiveData<ResponseBundle> observeConnection(boolean skipReset) {
        // With skipReset true nothing is configured and this instance is returned as is.
        if (!skipReset) {
            ConnectionBuddy instance = ConnectionBuddy.getInstance();
            ConnectionBuddyConfiguration configuration = instance.getConfiguration();
            configuration.getNetworkEventsCache().clearLastNetworkState(this);
        }
        return this;
    }

    /**
     * Trigger on network connection changes
     */
    @Override
    public void onResult(ResponseBundle event) {
        // Delegates to the base class unchanged; no filtering happens here.
        super.postValue(event);
    }

    /**
     * While someone observes (a started screen), the current state is told afresh and every
     * change after it.
     */
    @Override
    protected void onActive() {
        observeConnection(false);
        register();
    }

    @Override
    protected void onInactive() {
        unregister();
    }

    /**
     * Register for connection observation
     */
    public final void register() {
        // Passes this instance in both positions; pair with unregister() on the same instance.
        ConnectionBuddy instance = ConnectionBuddy.getInstance();
        instance.registerForConnectivityEvents(this, this);
    }


    /**
     * Unregister the connection observation
     */

    public final void unregister() {
        ConnectionBuddy instance = ConnectionBuddy.getInstance();
        instance.unregisterFromConnectivityEvents(this);
    }
}
