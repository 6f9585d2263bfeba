/*
 * Displays drawer entries in a RecyclerView, each row inflated from one layout that shows a text
 * label and an icon. The adapter keeps a reference to the caller's list, and each row reads its
 * name and image from that list by position when it is bound.
 */
package com.melredor.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melredor.R
import com.melredor.model.DrawerModel

class DrawerAdapter(private val context: Context, items: ArrayList<DrawerModel>) : RecyclerView.Adapter<DrawerAdapter.DrawerViewHolder>() {
        /**
         * Set in init to the constructor's list itself, not a copy, so later changes by the caller
         * show up after a notify call.
         */
        private var items = ArrayList<DrawerModel>()
        private val inflater: LayoutInflater
        inner class DrawerViewHolder constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val nameView: TextView
            val iconView: ImageView


            init {
                // The casts throw if the layout's views with these ids are of other types.
                nameView = itemView.findViewById<View>(R.id.name) as TextView
                iconView = itemView.findViewById<View>(R.id.ivicon) as ImageView
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DrawerViewHolder {
            // Passing false leaves attaching the row to RecyclerView, which adds it itself.
            val view: View = inflater.inflate(R.layout.lv_item, parent, false)
            return DrawerViewHolder(view)
        }

        override fun onBindViewHolder(holder: DrawerViewHolder, position: Int) {
            holder.nameView.text = items[position].name
            // The image field is used as a drawable resource id.
            holder.iconView.setImageResource(items[position].image)
        }

        override fun getItemCount(): Int {
            return items.size
        }

        init {
            inflater = LayoutInflater.from(context)
            this.items = items
        }
    }
