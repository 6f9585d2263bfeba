package app.connection;

import androidx.lifecycle.v;

import app.callback2.a_2;
import app.model.b_2;
import c.d.a.g_2;
import c.d.a.j;

/**
 * Custom
 * Observe the network conection stutus using this custom live data
 */
public final class ConnectionLiveData extends v<b_2> implements a_2 {

    /**
     * Observe the network connection changes
     */
    public final v<b_2> observeConnection(boolean skipReset) {
        // With skipReset true nothing is configured and this instance is returned as is.
        if (!skipReset) {
            g_2 instance = g_2.b();
            j configuration = instance.a();
            configuration.d().c(this);
        }
        return this;
    }

    /**
     * Trigger on network connection changes
     */
    @Override
    public void a(b_2 event) {
        // Delegates to the base class unchanged; no filtering happens here.
        super.a(event);
    }

    /**
     * Register for connection observation
     */
    public final void register() {
        // Passes this instance in both positions; pair with unregister() on the same instance.
        g_2 instance = g_2.b();
        instance.a(this, this);
    }


    /**
     * Unregister the connection observation
     */

    public final void unregister() {
        g_2 instance = g_2.b();
        instance.a(this);
    }
}
