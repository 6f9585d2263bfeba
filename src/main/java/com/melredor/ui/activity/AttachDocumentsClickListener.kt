/*
 * Opens the document picker for the patient form with any already attached file links, unless the
 * loaded referral is marked read-only. The picker's result comes back to the activity under
 * request code 14.
 */
package com.melredor.ui.activity

import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.melredor.filepicker.UploadDocumentsActivity

internal class AttachDocumentsClickListener(private val activity: AddPatientActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
            // With no referral the picker always opens; a referral whose is_editable is "false" in
            // any case returns here and opens nothing.
            if (activity.referralItem != null) {
                if (activity.referralItem!!.is_editable!!.equals("false", ignoreCase = true)) {
                    return
                }
            }
            val intent = Intent(activity, UploadDocumentsActivity::class.java)
            if (!TextUtils.isEmpty(activity.fileLinks)) {
                val itemList = ArrayList<String>()
                // Only outer whitespace is trimmed, so "a.pdf, b.pdf" yields "a.pdf" and " b.pdf".
                for (item in activity.fileLinks!!.trim().split(",")) {
                    itemList.add(item)
                }
                intent.putStringArrayListExtra("filelist", itemList)
            }
            intent.putExtra("opendialog", "opendialog")
            activity.startActivityForResult(intent, 14)

    }

}
