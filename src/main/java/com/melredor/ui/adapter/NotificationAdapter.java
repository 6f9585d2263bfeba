/*
 * Shows notifications in a RecyclerView. Each row is inflated from item_notification. Its title
 * and message are rendered as HTML, and its creation date is reformatted from DateUtils' input
 * pattern to its output pattern. Each bind attaches a NotificationClickListener holding the row
 * position. That listener reads the listener and list back through getListener and getItems, so
 * the click path and this adapter share one list. Each position reports its own view type, so a
 * holder is reused only for the position it was created for.
 */
package com.melredor.ui.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.ItemClickListener;
import app.res.ViewIds;
import com.melredor.R;
import com.melredor.db.entity.NotificationListResponse;
import com.melredor.utils.DateUtils;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class NotificationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private final ItemClickListener listener;
    /**
     * Must not be null: the constructor rejects null, and getItemCount calls size() on it
     * directly.
     */
    private ArrayList<NotificationListResponse.NotificationListResultItem> items;

    @Override
    public long getItemId(int position) {
        // Delegates to RecyclerView's default, which returns NO_ID, so the rows have no stable
        // ids.
        return super.getItemId(position);
    }

    public NotificationAdapter(Context context2, ItemClickListener itemClickListener, ArrayList<NotificationListResponse.NotificationListResultItem> arrayList) {
        // The listener and list must be non-null, but the context is not checked, even though
        // LayoutInflater.from in onCreateViewHolder needs it.
        Intrinsics.checkParameterIsNotNull(itemClickListener, "listener");
        Intrinsics.checkParameterIsNotNull(arrayList, "mList");
        this.context = context2;
        this.listener = itemClickListener;
        this.items = arrayList;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkParameterIsNotNull(viewGroup, "parent");
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.item_notification, viewGroup, false);
        Intrinsics.checkExpressionValueIsNotNull(inflate, "LayoutInflater.from(cont…      false\n            )");
        return new NotificationViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        Intrinsics.checkParameterIsNotNull(viewHolder, "holder");
        // The listener captures this bind's position, so it points at the right notification only
        // while the list stays unchanged or is rebound after a change.
        viewHolder.itemView.setOnClickListener(new NotificationClickListener(this, i, viewHolder));
        DateUtils.DateFormatter dateFormatter = DateUtils.formatter;
        ArrayList<NotificationListResponse.NotificationListResultItem> arrayList = this.items;
        // If the item is missing, the date passed on is null; the list itself cannot be null here
        // because the constructor forbids it.
        NotificationListResponse.NotificationListResultItem item = arrayList != null ? arrayList.get(i) : null;
        String createdDate = item != null ? item.getCreated_date() : null;
        // Converts from the formatter's input pattern to its output pattern; the result for a null
        // or unparsable date is whatever formatDate returns.
        String formatDate = dateFormatter.formatDate(createdDate, DateUtils.formatter.getInputPattern(), DateUtils.formatter.getOutputPattern());
        View view = viewHolder.itemView;
        Intrinsics.checkExpressionValueIsNotNull(view, "holder.itemView");
        TextView titleView = (AppCompatTextView) view.findViewById(ViewIds.text_noti_title);
        Intrinsics.checkExpressionValueIsNotNull(titleView, "holder.itemView.text_noti_title");
        // Html.fromHtml parses the title, so markup tags are applied as styling and entities are
        // decoded, rather than shown literally.
        titleView.setText(Html.fromHtml(this.items.get(i).getTitle()));
        View view2 = viewHolder.itemView;
        Intrinsics.checkExpressionValueIsNotNull(view2, "holder.itemView");
        TextView descView = (AppCompatTextView) view2.findViewById(ViewIds.text_noti_desc);
        Intrinsics.checkExpressionValueIsNotNull(descView, "holder.itemView.text_noti_desc");
        descView.setText(Html.fromHtml(this.items.get(i).getMsg()));
        View view3 = viewHolder.itemView;
        Intrinsics.checkExpressionValueIsNotNull(view3, "holder.itemView");
        TextView timeView = (AppCompatTextView) view3.findViewById(ViewIds.text_noti_time);
        Intrinsics.checkExpressionValueIsNotNull(timeView, "holder.itemView.text_noti_time");
        timeView.setText(formatDate);
    }

    public final ItemClickListener getListener() {
        return this.listener;
    }

    public final ArrayList<NotificationListResponse.NotificationListResultItem> getItems() {
        return this.items;
    }

    @Override
    public int getItemViewType(int i) {
        // Returning the position as the view type gives every row a distinct type.
        // onCreateViewHolder therefore runs for each position first shown, and recycled holders
        // serve only that same position.
        return i;
    }

    public static final class NotificationViewHolder extends RecyclerView.ViewHolder {
        public NotificationViewHolder(View view) {
            super(view);
            Intrinsics.checkParameterIsNotNull(view, "view");
        }
    }
}
