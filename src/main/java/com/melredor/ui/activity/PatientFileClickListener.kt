/*
 * Opens FileViewerActivity with the referral item's trimmed cms_filelinks as the url extra on
 * click; a null referralItem or empty link does nothing.
 */
package com.melredor.ui.activity

import android.content.Intent
import android.text.TextUtils
import android.view.View

internal class PatientFileClickListener(val activity: AddPatientActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        if(!TextUtils.isEmpty(activity.referralItem?.cms_filelinks)){
            Intent(activity,FileViewerActivity::class.java).apply {
                putExtra("url",activity.referralItem?.cms_filelinks?.trim())
                activity.startActivity(this)
            }
        }
    }
}
