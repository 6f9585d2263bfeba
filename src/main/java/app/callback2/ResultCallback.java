/*
 * Single-method callback that hands a ResponseBundle to whoever implements it.
 */
package app.callback2;

import app.model.ResponseBundle;

public interface ResultCallback {
    void onResult(ResponseBundle responseBundle);
}
