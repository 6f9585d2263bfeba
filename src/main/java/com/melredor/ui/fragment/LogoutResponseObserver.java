/*
 * Receives the logout result and hides the progress indicator first in every case. On a true
 * status it hands cleanup to LogoutRunnable on a new thread; on a false status it shows the
 * server's message. A null response does nothing beyond hiding progress.
 */
package com.melredor.ui.fragment;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.melredor.model.CommonResponse;
import com.melredor.utils.MessageUtils;

final class LogoutResponseObserver<T> implements Observer<CommonResponse> {
    final LogoutClickListener logoutClickListener;

    LogoutResponseObserver(LogoutClickListener logoutClickListener) {
        this.logoutClickListener = logoutClickListener;
    }

    @Override
    public final void onChanged(CommonResponse commonResponse) {
        this.logoutClickListener.fragment.dismissProgress();
        if (commonResponse != null) {
            if (commonResponse.getStatus()) {
                FragmentActivity activity = this.logoutClickListener.fragment.getActivity();
                // With no attached activity, a successful logout skips cleanup silently, unlike
                // the failure branch, which throws.
                if (activity != null) {
                    new Thread(new LogoutRunnable(activity, this)).start();
                }
            } else {
                MessageUtils.Companion messageDisplayer = MessageUtils.Companion;
                FragmentActivity activity = this.logoutClickListener.fragment.getActivity();
                if (activity != null) {
                    messageDisplayer.show(activity, commonResponse.getMessage());
                    return;
                }
                throw new NullPointerException();
            }
        }
    }
}
