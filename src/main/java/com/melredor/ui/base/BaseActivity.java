/*
 * Shared base for screens. Each instance observes its own ConnectionLiveData from onCreate and
 * passes the connected flag of every ResponseBundle to the subclass's onConnectionChanged. One
 * ProgressDialog is created lazily, reused across shows and dismissed before the activity is
 * destroyed. Preferences, database and view-model getters build or look up their objects on every
 * call, and the view models are scoped to this activity. The storage permission helpers pair with
 * onRequestPermissionsResult under request code 200.
 */
package com.melredor.ui.base;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melredor.db.AppDatabase;
import com.melredor.utils.AppConfig;
import com.melredor.utils.AppPreferences;
import com.zplesac.connectionbuddy.ConnectionBuddy;

import java.util.HashMap;

import app.connection.ConnectionLiveData;
import app.model.ResponseBundle;
import app.repository.AppRepository;
import app.repository.BlogViewModel;
import app.repository.FaqViewModel;
import app.repository.ProcedureViewModel;

/**
 * Base of every screen: connectivity (onConnectionChanged once after each start and on every
 * change), the progress dialog, the session prefs, the database, the view models and the storage
 * permission.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * The same list is both checked in hasPermissions and requested in requestMissingPermissions,
     * so adding a permission here affects both.
     */
    private static final String[] storagePermissions = {Manifest.permission.READ_EXTERNAL_STORAGE};

    /**
     * One LiveData per activity instance, so each screen has its own observer and receives its own
     * first value.
     */
    private final ConnectionLiveData connectionLiveData = new ConnectionLiveData();
    /**
     * Maps a view id to the view found for it. A null result is stored too, but reads as a miss,
     * so ids that are not found are looked up again on each call.
     */
    private final HashMap<Integer, View> viewCache = new HashMap<>();
    private ProgressDialog progressDialog;

    public abstract void onConnectionChanged(boolean isConnected);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Observing with the activity as owner delivers events only while it is started and drops
        // the observer when it is destroyed.
        connectionLiveData.observe(this, new Observer<ResponseBundle>() {
            @Override
            public void onChanged(ResponseBundle event) {
                onConnectionChanged(event.getHeader().isConnected());
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Dismissed before super.onDestroy so that no showing dialog stays attached to a window
        // that is going away.
        dismissProgress();
        super.onDestroy();
    }

    /**
     * Asks the connectivity library at call time instead of using the last LiveData value, so it
     * can differ briefly from what onConnectionChanged last reported.
     */
    public boolean isConnected() {
        return ConnectionBuddy.getInstance().hasNetworkConnection();
    }

    public void showProgress() {
        // Created on first use and kept. setCancelable(false) stops Back from closing it, so only
        // hideProgress or dismissProgress can.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Please wait...");
            progressDialog.setCancelable(false);
        }
        progressDialog.show();
    }

    public void hideProgress() {
        // Safe before the first showProgress, when the dialog is still null, and a no-op when it
        // is already hidden.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void dismissProgress() {
        // Only hides; the dialog object is kept for the next showProgress.
        hideProgress();
    }

    public AppPreferences getPrefs() {
        // Builds a new wrapper on every call, but all of them read and write the same preferences
        // file.
        return AppPreferences.getAppPreferences(this);
    }

    public AppDatabase getDatabase() {
        return AppDatabase.provider.getDatabase(this);
    }

    /**
     * The logged-in doctor's id (dr_id). Not named getUserId: Context has a hidden getUserId()
     * returning int, which the Android classes this builds against expose.
     */
    public String getDoctorId() {
        // An unset id comes back as an empty string, not null, because AppPreferences.getString
        // defaults to "".
        return getPrefs().getString("USER_ID");
    }

    public void setUserId(String userId) {
        getPrefs().putString("USER_ID", userId);
    }

    /** The deep-link suffix that shared links end with. */
    public String getProfileKey() {
        return getPrefs().getString(AppConfig.getDeepLinkSuffixKey());
    }

    public AppRepository getAppRepository() {
        // ViewModelProviders.of(this) scopes the model to this activity, so repeated calls and
        // configuration changes return the same instance.
        return ViewModelProviders.of(this).get(AppRepository.class);
    }

    public ProcedureViewModel getProcedureViewModel() {
        return ViewModelProviders.of(this).get(ProcedureViewModel.class);
    }

    public BlogViewModel getBlogViewModel() {
        return ViewModelProviders.of(this).get(BlogViewModel.class);
    }

    public FaqViewModel getFaqViewModel() {
        return ViewModelProviders.of(this).get(FaqViewModel.class);
    }

    public void setupRecyclerView(RecyclerView recyclerView, LinearLayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    public View getCachedView(int id) {
        View view = viewCache.get(id);
        if (view == null) {
            // Looked up in the current content view, so calling this before setContentView finds
            // nothing.
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    public View findCachedView(int id) {
        return getCachedView(id);
    }

    /** Shows or hides the view with a fade of the given length in milliseconds. */
    public void setVisibilityAnimated(final View view, final boolean visible, long duration) {
        // Cancelling first stops a running hide from setting the view to GONE after a show has
        // started, because a cancelled animation does not run its end action.
        view.animate().cancel();
        if (visible) {
            // Alpha is set to 0 before the view becomes visible, so the fade starts from
            // transparent instead of flashing at full opacity.
            view.setAlpha(0f);
            view.setVisibility(View.VISIBLE);
            // Clearing the listener stops a listener left on the shared animator from firing for
            // this fade.
            view.animate().alpha(1f).setDuration(duration).setListener(null);
        } else {
            view.animate().alpha(0f).setDuration(duration).withEndAction(new Runnable() {
                @Override
                public void run() {
                    // The view is set to GONE and then alpha is reset to 1, so a later plain
                    // setVisibility(VISIBLE) shows it opaque.
                    view.setVisibility(View.GONE);
                    view.setAlpha(1f);
                }
            });
        }
    }

    public boolean hasPermissions() {
        // Returns false at the first permission that is not granted; with an empty list the result
        // would be true.
        for (String permission : storagePermissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** The answer arrives in onRequestPermissionsResult with request code 200. */
    public void requestMissingPermissions() {
        // Subclasses must check for request code 200 to tell this answer apart from other
        // permission requests.
        ActivityCompat.requestPermissions(this, storagePermissions, 200);
    }

    /** Called once the storage permission is granted; the open chooser can then be used again. */
    public void onStoragePermissionGranted() {
    }
}
