/*
 * Collects registration details, validates them through appRepository and, when valid and online,
 * sends them as a sign-up request whose result SignupCallback observes. A mobile number passed in
 * as MOBILE_NO prefills the mobile field. Validation returns a string resource id that is either
 * R.string.valid or the message to show.
 */
package com.melredor.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.melredor.R
import com.melredor.ui.base.BaseActivity
import com.melredor.utils.MessageUtils
import kotlinx.android.synthetic.main.activity_signup.*
import kotlin.jvm.internal.Ref

class SignupActivity : BaseActivity() {

    /**
     * Stays empty unless the launching intent carries MOBILE_NO.
     */
    private var mobileNo = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_signup)
        if (intent.hasExtra("MOBILE_NO")) {
            mobileNo = intent.getStringExtra("MOBILE_NO")!!
            edt_mobile.setText(mobileNo)
        }
        txt_login.setOnClickListener(LoginClickListener(this))
        btn_signup.setOnClickListener(SignupButtonListener(this))
    }

    fun signUp() {
        // Returns a string resource id; the same trimmed fields are read again below to build the
        // request, so the values validated are the values sent.
        val name = appRepository.validateRegistration(
            edt_name.text.toString().trim(),edt_qualification.text.toString().trim(),
            edt_mobile.text.toString().trim(),edt_email.text.toString().trim())
        when(name){
            R.string.valid ->{
                if (isConnected()) {
                    showProgress()
                    val requestParams = HashMap<String,String>()
                    requestParams["name"] = edt_name.text.toString().trim()
                    requestParams["email"] = edt_email.text.toString().trim()
                    requestParams["mobile"] = edt_mobile.text.toString().trim()
                    requestParams["qualification"] =
                        edt_qualification.text.toString().trim()

                    // The observer receives the same trimmed mobile number the request sends.
                    appRepository.signUp(requestParams)
                            .observe(this, SignupCallback<Any>(this@SignupActivity, Ref.ObjectRef<String>().also { it.element = edt_mobile.text.toString().trim() }))
                }else{
                    MessageUtils.displayer.show(
                        this,
                        findViewById(android.R.id.content),
                        getString(R.string.no_internet),
                        "SETTINGS"
                    )
                    // showProgress is not called in this branch; hiding the progress container
                    // keeps it off after an offline attempt.
                    rl_progress_container.visibility = View.GONE
                }
            }
            else ->{
                // Any other result is the id of the error text to show, and no request is sent.
                val toastMsg = getString(name)
                MessageUtils.displayer.show(findViewById<View>(android.R.id.content), toastMsg)
            }
        }

    }

    /**
     * Connection changes are ignored here; connectivity is checked only when signUp runs.
     */
    override fun onConnectionChanged(isConnected: Boolean) {
    }
}
