/*
 * Always opens the document picker under request code 14 and passes any attached file links. When
 * the referral is read-only, it also adds the view_filelist marker.
 */
package com.melredor.ui.activity

import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.melredor.filepicker.UploadDocumentsActivity

internal class UploadDocumentsClickListener(private val activity: AddPatientActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
    val intent = Intent(activity, UploadDocumentsActivity::class.java)
    if (!TextUtils.isEmpty(activity.fileLinks)) {
        val itemList = ArrayList<String>()
        for (item in activity.fileLinks!!.trim().split(",")) {
            itemList.add(item)
        }
        intent.putStringArrayListExtra("filelist", itemList)
        // The read-only marker is only added when links exist. Without links the picker opens with
        // no extras, whatever the referral's state.
        if (activity.referralItem != null) {
            // is_editable must be non-null whenever a referral item is set, or this throws.
            if (activity.referralItem!!.is_editable!!.equals("false", ignoreCase = true)) {
                intent.putExtra("opendialog", "view_filelist")
            }
        }
    }
    activity.startActivityForResult(intent, 14)
    }

}
