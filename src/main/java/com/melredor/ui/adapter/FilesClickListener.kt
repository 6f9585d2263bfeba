/*
 * Opens UploadDocumentsActivity to list a referral row's uploaded files when that row's files area
 * is tapped. At click time it reads the row's comma-separated file links from the adapter's
 * current list, and does nothing when they are empty.
 */
package com.melredor.ui.adapter

import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.melredor.filepicker.UploadDocumentsActivity

internal class FilesClickListener(private val adapter: ReferralListAdapter, private val position: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        val fileListIntent = Intent(adapter.getContext(), UploadDocumentsActivity::class.java)
        val filesUploaded = adapter.getItems()[position].filelinks
        if (!TextUtils.isEmpty(filesUploaded)) {
            val fileArray: ArrayList<String> = ArrayList(filesUploaded?.trim()?.split(",")!!)
            fileListIntent.putStringArrayListExtra("filelist", fileArray)
            fileListIntent.putExtra("opendialog", "view_filelist")
            adapter.getContext().startActivity(fileListIntent)
        }
    }
}
