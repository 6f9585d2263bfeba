package com.melredor.ui.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.res.ViewIds;
import app.callback.ItemClickListener;
import com.melredor.R;
import com.melredor.db.entity.FAQCategoryResponse.FAQCategoryResultItem;

import java.util.ArrayList;

/**
 * RecyclerView adapter for the FAQ category chips, with exactly one chip highlighted at a time.
 * onBindViewHolder styles each row by comparing its position with selectedPosition. On each bind
 * it also attaches a FaqCategoryClickListener. That listener writes the new position back through
 * setSelectedPosition, redraws every row, and then reports the click to the ItemClickListener
 * exposed by getListener.
 */
public final class FaqCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private final ItemClickListener listener;
    private final ArrayList<FAQCategoryResultItem> items;
    /**
     * Starts at 0, so the first category is highlighted before any click.
     */
    private int selectedPosition = 0;

    public static final class CategoryViewHolder extends RecyclerView.ViewHolder {
        public CategoryViewHolder(View view) {
            super(view);
        }
    }

    public FaqCategoryAdapter(Context context, ItemClickListener itemClickListener, ArrayList<FAQCategoryResultItem> arrayList) {
        this.context = context;
        this.listener = itemClickListener;
        this.items = arrayList;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position as the view type gives every row its own type. RecyclerView only
        // reuses holders within one type, so holders are never shared between positions.
        return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.item_faq_category_list, viewGroup, false);
        return new CategoryViewHolder(inflate);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Resources resources;
        ColorStateList colorStateList = null;
        TextView textView;
        // For example, with selectedPosition 2, row 2 gets the solid blue background with white
        // text. Rows 0, 1 and 3 get the gray outline with the primary text color.
        if (this.selectedPosition == position) {
            View view = holder.itemView;
            ((AppCompatTextView) view.findViewById(ViewIds.text_category_name)).setBackgroundResource(R.drawable.rounded_solid_blue_25);
            view = holder.itemView;
            textView = (AppCompatTextView) view.findViewById(ViewIds.text_category_name);
            Context context = this.context;
            if (!(context == null || (resources = context.getResources()) == null)) {
                colorStateList = resources.getColorStateList(R.color.white);
            }
        } else {
            View view = holder.itemView;
            ((AppCompatTextView) view.findViewById(ViewIds.text_category_name)).setBackgroundResource(R.drawable.rounded_stroke_gray_25);
            view = holder.itemView;
            textView = (AppCompatTextView) view.findViewById(ViewIds.text_category_name);
            Context context = this.context;
            if (!(context == null || (resources = context.getResources()) == null)) {
                colorStateList = resources.getColorStateList(R.color.primary_text_color);
            }
        }
        textView.setTextColor(colorStateList);
        // A new listener is attached on each bind, so the position it captures matches the row's
        // current data.
        holder.itemView.setOnClickListener(new FaqCategoryClickListener(this, position, holder));
        View itemView = holder.itemView;
        TextView nameView = (AppCompatTextView) itemView.findViewById(ViewIds.text_category_name);
        nameView.setText(((FAQCategoryResultItem) this.items.get(position)).getName());
    }

    @Override
    public long getItemId(int position) {
        // Uses the superclass default for the item id, which is the no-id value, so items have no
        // stable ids.
        return super.getItemId(position);
    }

    /**
     * Only stores the index. The caller must notify the adapter for the highlight to move, as
     * FaqCategoryClickListener does.
     */
    public final void setSelectedPosition(int position) {
        this.selectedPosition = position;
    }

    public final ItemClickListener getListener() {
        return this.listener;
    }

    public final ArrayList<FAQCategoryResultItem> getItems() {
        return this.items;
    }
}
