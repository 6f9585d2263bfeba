/*
 * Application subclass that prepares app-wide services at startup. attachBaseContext installs
 * MultiDex. onCreate enables vector resources, initializes ConnectionBuddy, reads and logs the
 * version name, registers Remote Config defaults and starts a fetch. The fetch result goes to
 * RemoteConfigListener, which uses the static getTag accessor to log under this class's tag.
 */
package com.melredor.ui;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.zplesac.connectionbuddy.ConnectionBuddy;
import com.zplesac.connectionbuddy.ConnectionBuddyConfiguration;

import com.melredor.utils.AppConfig;
import com.melredor.utils.MessageUtils;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.HashMap;

public class AppController extends MultiDexApplication {
    /**
     * The simple class name is exposed through getTag so that RemoteConfigListener can log with
     * it.
     */
    private final String tag = AppController.class.getSimpleName();

    private final void initSdk() {
        ConnectionBuddy.getInstance().init(new ConnectionBuddyConfiguration.Builder(this).build());
    }

    @Override
    public void onCreate() {
        super.onCreate();
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        initSdk();
        String versionName;
        try {
            versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // The fallback is used only when the package lookup fails, and it only feeds the log
            // line below.
            versionName = "1.6";
        }
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        MessageUtils.Companion.log("@@@@@", versionName);
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("force_update_required", Boolean.valueOf(true));
        hashMap.put("force_update_current_version", "1.5");
        hashMap.put("deeplink_suffix_url", AppConfig.Companion.getApnParam());
        hashMap.put("force_update_store_url", "https://play.google.com/store/apps/details?id=com.melredor");
        // Defaults are registered before the fetch, so the same keys can be read even if the fetch
        // never succeeds.
        remoteConfig.setDefaults(hashMap);
        // The argument is the cache expiration in seconds. Fetched values take effect only after
        // RemoteConfigListener activates them.
        remoteConfig.fetch(30L).addOnCompleteListener(new RemoteConfigListener(this, remoteConfig));
    }

    @Override
    protected void attachBaseContext(Context context) {
        super.attachBaseContext(context);
        // Runs before onCreate, so classes in secondary dex files can load before any startup code
        // uses them.
        MultiDex.install(this);
    }

    public static final String getTag(AppController appController) {
        return appController.tag;
    }
}
