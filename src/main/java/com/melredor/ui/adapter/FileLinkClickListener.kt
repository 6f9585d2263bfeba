/*
 * Opens the file link of the list item at a fixed position in FileViewerActivity.
 */
package com.melredor.ui.adapter

import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.melredor.ui.activity.FileViewerActivity

internal class FileLinkClickListener(private val adapter: ReferralListAdapter,private val position: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        // The click does nothing when the item is missing or its cms_filelinks is null or empty;
        // otherwise the link is trimmed before being passed on.
        if (!TextUtils.isEmpty(adapter.items?.get(position)?.cms_filelinks)) {
            val i = Intent(adapter.context, FileViewerActivity::class.java)
            i.putExtra("url", adapter.items?.get(position)?.cms_filelinks?.trim())
            adapter.context.startActivity(i)
        }
    }
}
