package app.update;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.melredor.utils.AppPreferences;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/**
 * Helper for checking the force update feature
 * <p>
 * Use the {@link ForceUpdateChecker.Builder} class to build your force update check.
 * <hr>
 * This feature is using Firebase Remote Config - make sure you set up the following keys:
 * -force_update_current_version -force_update_store_url -force_update_required -deeplink_suffix_url
 * <p>
 * When the version from the config differs from the app version,
 * the listener receives the store url.
 */
public class ForceUpdateChecker {


    private Context context;
    private OnUpdateNeededListener listener;


    /**
     * The listener may be null; check() then still stores the suffix but notifies no one.
     */
    public ForceUpdateChecker(final Context context,
                              final OnUpdateNeededListener onUpdateNeededListener) {
        this.context = context;
        this.listener = onUpdateNeededListener;
    }


    public static Builder with(Context context) {
        Builder builder = new Builder(context);
        return builder;
    }

    /**
     * Reads the values Remote Config already holds; nothing here fetches or activates new ones.
     */
    public void check() {
        final FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        // When the flag is false, nothing is stored and the listener is never called.
        if (remoteConfig.getBoolean("force_update_required")) {
            final String currentVersion = remoteConfig.getString("force_update_current_version");
            String updateUrl = remoteConfig.getString("force_update_store_url");
            String deeplinkSuffixUrl   = remoteConfig.getString("deeplink_suffix_url");

            // The deeplink suffix is saved only while the update flag is on.
            AppPreferences.getAppPreferences(context).putString("deeplink_suffix_url", deeplinkSuffixUrl);
            Log.e("DeepU------>", deeplinkSuffixUrl);

            Log.e("CurrentVersiom------>", "All version 1.6 FVersion "+currentVersion + " ForceFull " + remoteConfig.getBoolean("force_update_required"));
            Log.e("DeepU------>", deeplinkSuffixUrl);
            // Any remote version string other than "1.6" sends the store URL to the listener.
            if (!TextUtils.equals(currentVersion, "1.6")) {
                if (listener != null) listener.onUpdateNeeded(updateUrl);
            }
        }
    }

    public interface OnUpdateNeededListener {
        /**
         * Called in the case when the version reported by the Firebase Remote Config
         * differs from the current version of the app
         * @param updateUrl the store url from the Firebase Remote Config
         */
        void onUpdateNeeded(String updateUrl);
    }

    /**
     * Set the listener, then call build() or check(); check() builds and runs at once.
     */
    public static class Builder {

        private Context context;
        private OnUpdateNeededListener onUpdateNeededListener;



        public Builder(Context context) {
            this.context = context;
        }


        public Builder onUpdateNeeded(OnUpdateNeededListener onUpdateNeededListener) {
            this.onUpdateNeededListener = onUpdateNeededListener;
            return this;
        }

        public ForceUpdateChecker build() {
            return new ForceUpdateChecker(context, onUpdateNeededListener);
        }

        /**
         * Returns the checker so the caller can run check() again later.
         */
        public ForceUpdateChecker check() {
            ForceUpdateChecker forceUpdateChecker = build();
            forceUpdateChecker.check();

            return forceUpdateChecker;
        }
    }


}
