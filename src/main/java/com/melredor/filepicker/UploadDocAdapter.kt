package com.melredor.filepicker

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import app.callback.ItemClickListener
import app.res.ViewIds
import com.melredor.R
import com.melredor.model.FileUploadResponse

/**
 * Lists uploaded files as rows that show a name, a type icon, a check mark and a loading overlay.
 * The check mark is shown only when mode is 1.
 */
class UploadDocAdapter(
    private val context: Context,
    items: ArrayList<FileUploadResponse>,
    mode: Int,
    val listener: ItemClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items: ArrayList<FileUploadResponse> = items
        private set

    var mode: Int = mode
        private set

    class DocViewHolder(view: View) : RecyclerView.ViewHolder(view) {


    }

    /**
     * Replace the contents of the adapter with a new list
     * @param arraylist A new list of uploaded file items
     * @param mode The selection mode
     */
    fun updateItems(
        arraylist: ArrayList<FileUploadResponse>,
        mode: Int
    ) {
        // The list is kept as given, so later changes to it appear only after another notify call.
        this.items = arraylist
        this.mode = mode
        notifyDataSetChanged()
    }

    /**
     * Called when RecyclerView needs a new [ViewHolder] of the given type to represent
     * an item.
     * @param parent The ViewGroup into which the new View will be added after it is bound to
     * an adapter position.
     * @param viewType The view type of the new View.
     * @return A new ViewHolder that holds a View of the given view type.
     *
     */
    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView adds the row itself.
        val view = LayoutInflater.from(context).inflate(
            R.layout.item_layout_upload_doc, parent, false
        )
        return DocViewHolder(view)
    }


    /**
     * Called by RecyclerView to display the data at the specified position.
     *
     * @param holder   The ViewHolder which should be updated to represent the
     * contents of the item at the given position in the data set.
     * @param position The position of the item within the adapter's data set.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // Visibility is set on every bind because recycled rows keep the state of their last item.
        if (mode == 1) {
            holder.itemView.findViewById<AppCompatImageView>(ViewIds.image_check).visibility = View.VISIBLE
        } else {
            holder.itemView.findViewById<AppCompatImageView>(ViewIds.image_check).visibility = View.GONE
        }
        val response = items[position]
        val checkBox =  holder.itemView.findViewById<AppCompatImageView>(ViewIds.image_check)

        // isSelected and loadingStatus must be non-null, since both are read outside the try
        // block.
        if (response.isSelected!!) {
            checkBox.setImageResource(R.drawable.ic_check)
        } else {
            checkBox.setImageResource(R.drawable.ic_uncheck)
        }

       val loader =  holder.itemView.findViewById<RelativeLayout>(ViewIds.rl_loading_cancel)

        if (response.loadingStatus!!) {
           loader.visibility = View.VISIBLE
        } else {
            loader.visibility = View.GONE
        }

        try {
            var filePath = items[position].filePath!!
            // Drops everything up to and including the first "/", so "docs/a/b.pdf" shows as
            // "a/b.pdf". With no "/", indexOf gives -1 and the whole path is kept.
            filePath = filePath.substring(filePath.indexOf("/") + 1)

           val textFileName =  holder.itemView.findViewById<AppCompatTextView>(ViewIds.text_file_name)
            textFileName.text=filePath

            val ivFileType =  holder.itemView.findViewById<AppCompatImageView>(ViewIds.image_image_type)
            // Uses contains, so a match anywhere in the path counts. Only the listed casings
            // match, so ".Jpg" falls through to the doc icon.
            if (filePath.contains(".jpg") || filePath.contains(".jpeg") || filePath.contains(".JPG") || filePath.contains(".JPEG")) {
                ivFileType.setImageResource(R.drawable.ic_type_jpg)
            } else if (filePath.contains(".png") || filePath.contains(".PNG")) {
                ivFileType.setImageResource(R.drawable.ic_type_png)
            } else if (filePath.contains(".pdf") || filePath.contains(".PDF")) {
                ivFileType.setImageResource(R.drawable.ic_type_pdf)
            } else {
                ivFileType.setImageResource(R.drawable.ic_type_doc)
            }
        } catch (e: Exception) {
            // a missing or malformed file path clears the name and type icon a recycled row had
            holder.itemView.findViewById<AppCompatTextView>(ViewIds.text_file_name).text = ""
            holder.itemView.findViewById<AppCompatImageView>(ViewIds.image_image_type).setImageDrawable(null)
        }


        // Listeners capture the position at bind time and are replaced on each bind.
        holder.itemView.findViewById<AppCompatImageView>(ViewIds.image_check).setOnClickListener(ToggleSelectionClickListener(this, position))
        /*on each item click*/
        holder.itemView.setOnClickListener(com.melredor.filepicker.ItemClickListener(this, position, holder))
        holder.itemView.findViewById<RelativeLayout>(ViewIds.rl_loading_cancel).setOnClickListener(RemoveItemClickListener(this, position, holder))
    }


    /**
     * Return the size of your dataset (invoked by the layout manager)
     *
     * @return Size of the dataset
     */
    override fun getItemCount(): Int {
        return items.size
    }

    companion object {
        /** The adapter's context, for the row listeners. */
        @JvmStatic
        fun getContext(adapter: UploadDocAdapter): Context = adapter.context
    }

}
