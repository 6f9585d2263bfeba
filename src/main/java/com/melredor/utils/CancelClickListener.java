/*
 * A stateless dialog button listener, shared through one static instance, that simply cancels
 * whichever dialog reports the click.
 */
package com.melredor.utils;

import android.content.DialogInterface;

final class CancelClickListener implements DialogInterface.OnClickListener {
    public static final CancelClickListener instance = new CancelClickListener();

    CancelClickListener() {
    }

    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
