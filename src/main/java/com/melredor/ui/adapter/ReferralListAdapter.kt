/*
 * Binds a list of referral items to a RecyclerView, drawing items flagged as loading as a progress
 * row and every other item as a referral card. For each card, onBindViewHolder fills in the status
 * badge, patient details, request type and file summary from the item. It then attaches click
 * listeners that are given this adapter and the row position. FilesClickListener, for one, reads
 * the item through getItems when it is tapped. setItems swaps the whole backing list and redraws
 * every row, so a position kept by a listener refers to whichever list is current when that
 * listener fires.
 */
package com.melredor.ui.adapter

import android.content.Context
import android.graphics.Paint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.callback.ItemClickListener
import app.callback.PageRefreshListener
import app.res.ViewIds
import com.melredor.R
import com.melredor.db.entity.ReferralListResponse
import com.melredor.utils.AppConfig
import com.melredor.utils.MessageUtils

class ReferralListAdapter(internal val context: Context, private val listener: ItemClickListener, internal var items: ArrayList<ReferralListResponse.ReferralListResultItem>, private val loadMoreListener: PageRefreshListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Only these two view types exist: getItemViewType picks between them and onCreateViewHolder
     * inflates one layout for each.
     */
    private val viewTypeItem = 1
    private val viewTypeLoading = 2

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemId(position: Int): Long {
        return super.getItemId(position)
    }

     /**
      * Stores the caller's list reference rather than a copy, so later changes the caller makes to
      * that same list show up on the next bind. notifyDataSetChanged then rebinds every row.
      */
     fun setItems(items: ArrayList<ReferralListResponse.ReferralListResultItem>) {
         try {
             this.items = items
             notifyDataSetChanged()
         } catch (e: Exception) {
             MessageUtils.displayer.show("Exception", e.message!!)
         }

    }

    /**
     * Loading placeholders sit in the same list as real items, and any row whose isLoading is true
     * gets the progress layout. For example, 20 results plus one loading item at index 20 give 20
     * referral cards and one progress row.
     */
    override fun getItemViewType(position: Int): Int {
        var viewType = viewTypeItem
        if (items[position].isLoading!!) {
            viewType = viewTypeLoading
        }
        return viewType
    }

    /**
     * Any view type other than viewTypeItem gets the progress layout.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        if (viewType == viewTypeItem)
            viewHolder = ReferralViewHolder(LayoutInflater.from(context).inflate(R.layout.item_referral_list, viewGroup, false))
        else
            viewHolder = ProgressViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_progress_lazy, viewGroup, false))
        return viewHolder
    }

    /**
     * Only referral cards are bound, because progress rows carry no data. An exception thrown
     * while binding is caught and ignored, so the row keeps whatever had been set before it.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        try {
            if (holder is ReferralViewHolder) {

                val referralItem = items[position]

                // Only the exact string "true" shows the edit icon. Any other value, or none, hides it.
                val isEditable = referralItem.is_editable == "true"

                val itemImageViewEdit = holder.itemView.findViewById<AppCompatImageView>(ViewIds.image_edit_patient)
                if (isEditable) itemImageViewEdit.visibility = View.VISIBLE
                else itemImageViewEdit.visibility = View.GONE

                val itemTextViewStatus = holder.itemView.findViewById<AppCompatTextView>(ViewIds.text_status)
                val status = referralItem.status
                if (status != null) {
                    // The first digit found anywhere in the status decides the badge, tested in
                    // the order 0, 1, 2, 3. For example, "13" shows Completed because "1" is
                    // tested before "3". A non-null status that contains none of these digits
                    // leaves the badge's background, colour and text unchanged.
                    when {
                        status.contains("0") -> {
                            itemTextViewStatus.setBackgroundResource(R.drawable.rounded_navy_blue)
                            itemTextViewStatus.setTextColor(ContextCompat.getColor(context, R.color.navy_blue))
                            itemTextViewStatus.text = context.getString(R.string.in_progress)
                        }
                        status.contains("1") -> {
                            itemTextViewStatus.setBackgroundResource(R.drawable.rounded_green)
                            itemTextViewStatus.setTextColor(ContextCompat.getColor(context, R.color.green_status))
                            itemTextViewStatus.text = context.getString(R.string.completed)
                        }
                        status.contains("2") -> {
                            itemTextViewStatus.setBackgroundResource(R.drawable.rounded_red)
                            itemTextViewStatus.setTextColor(ContextCompat.getColor(context, R.color.red))
                            itemTextViewStatus.text = context.getString(R.string.cancelled)
                        }
                        status.contains("3") -> {
                            itemTextViewStatus.setBackgroundResource(R.drawable.rounded_orange)
                            itemTextViewStatus.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
                            itemTextViewStatus.text = context.getString(R.string.appointment_given)
                        }
                    }
                } else {
                    // A missing status gets the in-progress look, but its text comes from
                    // AppConfig.statusInProgress instead of the string resource.
                    itemTextViewStatus.setBackgroundResource(R.drawable.rounded_navy_blue)
                    itemTextViewStatus.setTextColor(ContextCompat.getColor(context, R.color.navy_blue))
                    itemTextViewStatus.text = AppConfig.statusInProgress
                }

                holder.itemView.findViewById<AppCompatTextView>(ViewIds.text_referral_name).text = referralItem.patientName
                holder.itemView.findViewById<AppCompatTextView>(ViewIds.text_referral_date).text = referralItem.appointmentDate
                holder.itemView.findViewById<AppCompatTextView>(ViewIds.text_referral_mobile_no).text = referralItem.patientMobile

                val itemTextViewAskFor = holder.itemView.findViewById<AppCompatTextView>(ViewIds.text_referral_ask_for)
                val llProcedure = holder.itemView.findViewById<LinearLayout>(ViewIds.ll_procedure)

                // An empty or null consultation means the referral asks for a procedure, so the
                // procedure row is shown with procedure_name. Any non-empty consultation hides
                // that row.
                if (TextUtils.isEmpty(referralItem.consultation)) {
                    itemTextViewAskFor.text = context.getString(R.string.procedure)
                    holder.itemView.findViewById<AppCompatTextView>(ViewIds.text_referral_procedure).text = referralItem.procedure_name
                    llProcedure.visibility = View.VISIBLE
                } else {
                    itemTextViewAskFor.text = context.getString(R.string.consultation)
                    llProcedure.visibility = View.GONE
                }


                val llFilesUploaded = holder.itemView.findViewById<LinearLayout>(ViewIds.ll_files_uploaded)

                val filelinks: String? = referralItem.filelinks
                val cms_filelinks: String? = referralItem.cms_filelinks

                // The files block is hidden only when both link fields are empty or null. Either
                // one on its own shows it.
                if (TextUtils.isEmpty(filelinks) && TextUtils.isEmpty(cms_filelinks))
                    llFilesUploaded.visibility = View.GONE
                else {
                    llFilesUploaded.visibility = View.VISIBLE
                    // Without uploaded file links the array is empty, and the report label and the
                    // click handlers below are still set
                    val fileArray = filelinks?.trim()?.split(",")?.toTypedArray() ?: emptyArray()

                    val filelink_cms: String? = cms_filelinks?.trim()

                    // split always returns at least one element, so for non-empty links the count
                    // is the number of comma-separated pieces. For example, "a.pdf,b.pdf,c.pdf"
                    // gives "3 Files Uploaded", "a.pdf" gives "1 File Uploaded", and "a.pdf,"
                    // counts as 2.
                    if (!TextUtils.isEmpty(filelinks) && fileArray.isNotEmpty()) {
                        val itemTextViewFilesUploaded = holder.itemView.findViewById<AppCompatTextView>(ViewIds.text_file_uploaded)
                        itemTextViewFilesUploaded.paintFlags = Paint.UNDERLINE_TEXT_FLAG
                        itemTextViewFilesUploaded.text = if (fileArray.size > 1) {
                            "${fileArray.size} Files Uploaded"
                        } else "${fileArray.size} File Uploaded"
                    } else holder.itemView.findViewById<AppCompatTextView>(ViewIds.text_file_uploaded).text = ""

                    val itemTextViewCmsFiles = holder.itemView.findViewById<AppCompatTextView>(ViewIds.text_bids_report)
                    // INVISIBLE rather than GONE keeps the report label's space in the layout when
                    // there is no CMS link.
                    if (!TextUtils.isEmpty(filelink_cms)) {
                        itemTextViewCmsFiles.text = context.getString(R.string.bids_report)
                        itemTextViewCmsFiles.visibility = View.VISIBLE
                    } else itemTextViewCmsFiles.visibility = View.INVISIBLE
                }

                // These listeners are attached on every bind, even when the files block or the
                // edit icon is hidden. Each one captures the position at bind time.
                llFilesUploaded?.setOnClickListener(FilesClickListener(this,position))
                holder.itemView.findViewById<AppCompatTextView>(ViewIds.text_bids_report).setOnClickListener(FileLinkClickListener(this,position))
                // A tap on the card body and a tap on the edit icon go to two different listener
                // classes. Both are given the holder as well as the position.
                holder.itemView.setOnClickListener(ReferralEditableClickListener(this,position,holder))
                holder.itemView.findViewById<AppCompatImageView>(ViewIds.image_edit_patient).setOnClickListener(ReferralCategoryClickListener(this,position,holder))
                // A tap on the status asks for a call-back (ReferralListActivity.onItemClick).
                holder.itemView.findViewById<AppCompatTextView>(ViewIds.text_status).setOnClickListener { listener.onItemClick(position, it, referralItem) }

            }
        } catch (e: Exception) {

        }
    }

    /**
     * These getters let the click listener classes, which receive only the adapter and a position,
     * reach the context, the listener and the current items.
     */
    fun getContext(): Context {
        return context
    }

    fun getListener(): ItemClickListener {
        return listener
    }

    fun getItems(): ArrayList<ReferralListResponse.ReferralListResultItem> {
        return items
    }

    class ReferralViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    class ProgressViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
