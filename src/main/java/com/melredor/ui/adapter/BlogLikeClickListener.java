/*
 * Handles a tap on a blog row's like control. It flips the item's like flag between "1" and "0"
 * directly in the adapter's list. It then passes the position, the row's ll_like_url layout and
 * the updated item to the adapter's listener, and redraws the list. The flag changes before the
 * listener runs, so the listener sees the new value. With no listener set, the flag still flips
 * and the list still redraws.
 */
package com.melredor.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.callback.ItemClickListener;
import app.res.ViewIds;
import com.melredor.db.entity.GetBlogListResponse;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

final class BlogLikeClickListener implements View.OnClickListener {
    final BlogListAdapter adapter;
    final int position;
    final RecyclerView.ViewHolder holder;

    BlogLikeClickListener(BlogListAdapter blogListAdapter, int i, RecyclerView.ViewHolder viewHolder) {
        this.adapter = blogListAdapter;
        this.position = i;
        this.holder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        // Toggle the like flag locally before notifying the listener
        ArrayList<GetBlogListResponse.BlogsResultItem> currentItems = this.adapter.getItems();
        // Only the exact string "1" counts as liked and becomes "0"; any other value, such as "0"
        // or an empty string, becomes "1". A null list or a null like value throws here, before
        // anything is changed.
        if ((currentItems != null ? currentItems.get(this.position) : null).isLike().equals("1")) {
            ArrayList<GetBlogListResponse.BlogsResultItem> items = this.adapter.getItems();
            GetBlogListResponse.BlogsResultItem blogsResultItem = items != null ? items.get(this.position) : null;
            if (blogsResultItem != null) {
                blogsResultItem.setLike("0");
            }
        } else {
            ArrayList<GetBlogListResponse.BlogsResultItem> items2 = this.adapter.getItems();
            GetBlogListResponse.BlogsResultItem blogsResultItem2 = items2 != null ? items2.get(this.position) : null;
            if (blogsResultItem2 != null) {
                blogsResultItem2.setLike("1");
            }
        }
        ItemClickListener listener = this.adapter.getListener();
        if (listener != null) {
            int i = this.position;
            View view2 = this.holder.itemView;
            Intrinsics.checkExpressionValueIsNotNull(view2, "holder.itemView");
            LinearLayout linearLayout = (LinearLayout) view2.findViewById(ViewIds.ll_like_url);
            Intrinsics.checkExpressionValueIsNotNull(linearLayout, "holder.itemView.ll_like_url");
            ArrayList<GetBlogListResponse.BlogsResultItem> items3 = this.adapter.getItems();
            GetBlogListResponse.BlogsResultItem blogsResultItem3 = items3 != null ? items3.get(this.position) : null;
            // Throws on a null item, so the listener never receives null; in practice the earlier
            // lookup has already thrown in that case.
            Intrinsics.checkExpressionValueIsNotNull(blogsResultItem3, "mList?.get(position)");
            listener.onItemClick(i, linearLayout, blogsResultItem3);
        }
        // Redraws every row, not only this one, so the row's binding picks up the flipped flag; it
        // runs whether or not a listener was called.
        this.adapter.notifyDataSetChanged();
    }
}
