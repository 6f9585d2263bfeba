/*
 * Starts logout from the drawer's confirmation dialog. When connected, it shows progress, sends
 * the stored USER_ID as "dr_id" through the repository's logOut call, and observes the result with
 * LogoutResponseObserver, which carries the flow on. Offline, it only shows the no_internet
 * message. The dialog is kept here so later steps can dismiss it.
 */
package com.melredor.ui.fragment;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.melredor.R;
import com.melredor.utils.MessageUtils;

import java.util.HashMap;

final class LogoutClickListener implements View.OnClickListener {
    final Dialog dialog;
    final DrawerFragment fragment;

    LogoutClickListener(DrawerFragment drawerFragment, Dialog dialog) {
        this.fragment = drawerFragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        if (this.fragment.isConnected()) {
            this.fragment.showProgress();
            HashMap<String, String> hashMap = new HashMap<>();
            String userId = this.fragment.getPrefs().getString("USER_ID");
            hashMap.put("dr_id", userId);
            // The observer is bound to the fragment's lifecycle, so the result is delivered only
            // while the fragment is active.
            this.fragment.getAppRepository().logOut("dGhpc19pc19kcl9hcHBfc2VjcmVhdGVfa2V5", hashMap).observe(this.fragment, new LogoutResponseObserver(this));
        } else {
            MessageUtils.Companion messageDisplayer = MessageUtils.Companion;
            FragmentActivity activity = this.fragment.getActivity();
            if (activity != null) {
                String message = this.fragment.getString(R.string.no_internet);
                messageDisplayer.show(activity, message);
                return;
            }
            // When offline with no attached activity, this throws NullPointerException instead of
            // showing the message.
            throw new NullPointerException();
        }
    }
}
