/*
 * Shared base for fragments. Each instance observes its own ConnectionLiveData from onCreate and
 * passes the connected flag to onConnectionChanged. Preferences are cached after the first call.
 * The progress dialog is borrowed from the host when the host is a BaseActivity. The account view
 * model is scoped to the fragment, not to its activity.
 */
package com.melredor.ui.base;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.melredor.utils.AppPreferences;
import com.zplesac.connectionbuddy.ConnectionBuddy;

import app.connection.ConnectionLiveData;
import app.model.ResponseBundle;
import app.repository.AppRepository;

/**
 * Base of the app's fragments: connectivity (onConnectionChanged once after each start and on
 * every change), the session prefs, the progress dialog of the hosting screen and the account view
 * model.
 */
public abstract class BaseFragment extends Fragment {

    /**
     * Separate from the host activity's LiveData, so the fragment and the activity each get their
     * own callbacks.
     */
    private final ConnectionLiveData connectionLiveData = new ConnectionLiveData();
    private AppPreferences prefs;

    public abstract void onConnectionChanged(boolean isConnected);

    /** Called when the view goes; subclasses drop what they hold of it. */
    public void onLoadData() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The owner is the fragment itself, not its view, so events arrive while the fragment is
        // started even when it has no view.
        connectionLiveData.observe(this, new Observer<ResponseBundle>() {
            @Override
            public void onChanged(ResponseBundle event) {
                onConnectionChanged(event.getHeader().isConnected());
            }
        });
    }

    public AppPreferences getPrefs() {
        // Created once and reused. requireContext throws if the fragment is not attached, so the
        // first call must come while it is.
        if (prefs == null) {
            prefs = AppPreferences.getAppPreferences(requireContext());
        }
        return prefs;
    }

    /**
     * Replaces the cached instance; passing null makes the next getPrefs build a fresh one.
     */
    public void setPrefs(AppPreferences prefs) {
        this.prefs = prefs;
    }

    public boolean isConnected() {
        return ConnectionBuddy.getInstance().hasNetworkConnection();
    }

    public void showProgress() {
        // The instanceof test is also false for a null activity, so nothing happens when the
        // fragment is detached or its host is not a BaseActivity.
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showProgress();
        }
    }

    public void dismissProgress() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).dismissProgress();
        }
    }

    public AppRepository getAppRepository() {
        // Scoped to the fragment, so this is a different AppRepository from the one
        // BaseActivity.getAppRepository returns for the host.
        return ViewModelProviders.of(this).get(AppRepository.class);
    }
}
