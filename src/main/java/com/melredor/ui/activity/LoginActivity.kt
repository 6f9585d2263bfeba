/*
 * Takes a mobile number, validates it through the app repository and requests an OTP. The number
 * is passed to LoginResponseObserver inside a Ref.ObjectRef. A REDIRECTION_URL extra from the
 * launching intent is kept, and the number field is cleared on create and whenever the activity
 * restarts.
 */
package com.melredor.ui.activity

import android.os.Bundle
import com.melredor.R
import com.melredor.ui.base.BaseActivity
import com.melredor.utils.MessageUtils
import kotlinx.android.synthetic.main.activity_login.*
import kotlin.jvm.internal.Ref
import java.util.HashMap

class LoginActivity : BaseActivity() {
    override fun onConnectionChanged(isConnected: Boolean) {

    }

    private var redirectionUrl = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
        edt_mobile.setText("")
        if(intent.hasExtra("REDIRECTION_URL")){
            redirectionUrl = intent?.getStringExtra("REDIRECTION_URL")!!
            MessageUtils.log("REDIRECTION_URL", redirectionUrl)
        }
        txt_signup.setOnClickListener(LoginSignupClickListener(this))
        btn_login.setOnClickListener(LoginRefreshClickListener(this))
    }

    fun sendOtp(){
        val code = getAppRepository().validateMobile(edt_mobile.text.toString().trim())
        // validateMobile returns a string resource id; any id other than R.string.valid is shown
        // as the snackbar message, and no request is made.
        if (code != R.string.valid) {
            MessageUtils.showSnackbar(findViewById(android.R.id.content),getString(code))
        } else {
            if(isConnected()){
                showProgress()
                val mobile = edt_mobile.text.toString().trim()
                val params = HashMap<String, String>()
                params["mobile"] = mobile
                getAppRepository().sendOtp(params).observe(this, LoginResponseObserver<Any>(this@LoginActivity, Ref.ObjectRef<String>().also { it.element = mobile }))
            }else{
                // When offline, no OTP request is sent, and the snackbar offers a SETTINGS action.
                MessageUtils.showSnackbarWithAction(this,findViewById(android.R.id.content), getString(R.string.no_internet),"SETTINGS")
            }

        }
    }

    override fun onRestart() {
        super.onRestart()
        edt_mobile.setText("")
    }
}
