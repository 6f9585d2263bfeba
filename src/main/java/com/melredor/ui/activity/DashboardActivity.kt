/*
 * Sets up the navigation drawer, forwards an incoming redirection URL to the news detail screen,
 * and wires the FAQ, news and referral tiles to their click listeners. While being created it also
 * makes sure a push token is registered, either uploading the stored token or asking Firebase for
 * one first. Each resume runs the force-update check, and a needed update opens a dialog whose
 * Update button opens the update URL through openLink. Back needs two presses within two seconds
 * to exit; backPressedOnce tracks the first press and can also be set from outside through
 * setBackPressedOnce.
 */
package com.melredor.ui.activity

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import app.update.ForceUpdateChecker
import com.melredor.R
import com.melredor.ui.base.BaseActivity
import com.melredor.ui.fragment.DrawerFragment
import com.melredor.utils.AppConfig
import com.melredor.utils.MessageUtils
import com.google.firebase.iid.FirebaseInstanceId
import kotlinx.android.synthetic.main.activity_main.*
import java.util.HashMap

class DashboardActivity : BaseActivity(), ForceUpdateChecker.OnUpdateNeededListener {
    override fun onConnectionChanged(isConnected: Boolean) {

    }

    /**
     * True during the two-second window after a first back press; a second press inside that
     * window finishes the activity.
     */
    private var backPressedOnce = false
    /**
     * Stays empty unless the launching intent carries REDIRECTION_URL.
     */
    private var redirectionUrl = ""

    fun setBackPressedOnce(isClicked: Boolean){
        backPressedOnce = isClicked
    }

    override fun onBackPressed() {
        if (backPressedOnce) {
            super.onBackPressed()
            return
        }
        this.backPressedOnce = true
        MessageUtils.showToast(this, "Please click BACK again to exit")
        // The delayed reset closes the window: after 2000 ms a single press is forgotten, so the
        // next back press shows the toast again instead of exiting.
        Handler().postDelayed(object: Runnable {
            override fun run() {
                backPressedOnce = false
            }
        }, 2000)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        val drawerFragment = supportFragmentManager.findFragmentById(R.id.fragment_navigation_drawer) as DrawerFragment
        val drawerLayout = findViewById<View>(R.id.drawer_layout) as DrawerLayout
        drawerFragment.setUp(R.id.fragment_navigation_drawer,drawerLayout,toolbar)
        // Runs after the drawer is set up and may start a network upload straight away when a
        // token is already stored.
        ensureDeviceToken()

        if(intent.hasExtra("REDIRECTION_URL")){
            redirectionUrl = intent?.getStringExtra("REDIRECTION_URL")!!
            MessageUtils.log("REDIRECTION_URL", redirectionUrl)
            val deepLinkSuffix = getPrefs().getString(AppConfig.deepLinkSuffixKey)
            val deepLinkPrefix = AppConfig.deepLinkPrefix
            // Only links carrying both the prefix and the stored suffix open the news detail screen
            if(redirectionUrl.contains(deepLinkPrefix)){
                if(redirectionUrl.contains(deepLinkSuffix)) {
                    // Every occurrence of both markers is removed, so a URL made of prefix + "123"
                    // + suffix becomes "123", which NewsDetailActivity receives under the same
                    // extra key.
                    redirectionUrl = redirectionUrl.replace(AppConfig.deepLinkPrefix, "").replace(deepLinkSuffix, "")
                    val i = Intent(this, NewsDetailActivity::class.java)
                    i.putExtra("REDIRECTION_URL", redirectionUrl)
                    startActivity(i)
                }
            }
        }

        linear_faqs.setOnClickListener(FaqClickListener(this))
        linear_news_updates.setOnClickListener(NewsClickListener(this))
        linear_refer_patient.setOnClickListener(ReferralListOpenListener(this))
    }

    // Sends the device token and app version to the backend
    fun uploadDeviceToken(){
        // When offline nothing is sent or queued, so the token only goes up on a later call made
        // while online.
        if(isConnected()){
            val params = HashMap<String, String>()
            params["dr_id"] = getDoctorId()
            params["device_type"] = "android"
            params["device_token"] = getPrefs().getString("DEVICE_TOKEN")
            params["app_version"] = "1.6"
            getAppRepository().getDashboard("dGhpc19pc19kcl9hcHBfc2VjcmVhdGVfa2V5", params)
                    .observe(this, ResponseStatusObserver<Any>(this@DashboardActivity))
        }
    }

    // Requests a push token first when none is stored yet
    fun ensureDeviceToken(){
        // Without a stored token, the upload is left to FcmTokenListener. With a token, the upload
        // runs immediately, but only when online.
        if(TextUtils.isEmpty(getPrefs().getString("DEVICE_TOKEN"))){
            FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener(FcmTokenListener<Any>(this@DashboardActivity))
        }else if(isConnected())
            uploadDeviceToken()
    }

    override fun onResume() {
        super.onResume()
        // A new checker is built on every resume, and the listener is set before check() so that a
        // result reaches onUpdateNeeded; returning to the screen runs the check again.
        val updateChecker = ForceUpdateChecker.with(this)
        updateChecker.onUpdateNeeded(this)
        updateChecker.check()

    }

    override fun onUpdateNeeded(url: String) {
        // The dialog cannot be cancelled, so it can only be left through one of its two buttons;
        // only the Update button is given the URL.
        AlertDialog.Builder(this)
                .setCancelable(false)
                .setTitle("New version available")
                .setMessage("Kindly update Carepoint app for better experience and latest features.")
                .setPositiveButton("Update", DashboardConfirmListener(this,url))
                .setNegativeButton("No, thanks",DashboardExitListener(this)).create()
                .show()
    }

    companion object {
        /** The update dialog's listener is a Java class; this opens the store link for it. */
        @JvmStatic
        fun openLink(activity: DashboardActivity, url: String) = activity.openUrl(url)
    }

    private fun openUrl(url: String) {
        val i = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        // The flag starts the URL's handler in a new task.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(i)
    }

}
