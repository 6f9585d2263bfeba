/*
 * Passes a tap on a blog row's share control to the adapter's listener with the position, the
 * row's ll_share_url layout and the current item at that position. The item is read at click time,
 * not at bind time. Nothing is modified or redrawn, and the tap is ignored when the listener is
 * null.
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

final class BlogShareUrlClickListener implements View.OnClickListener {
    final BlogListAdapter adapter;
    final int position;
    final RecyclerView.ViewHolder holder;

    BlogShareUrlClickListener(BlogListAdapter blogListAdapter, int i, RecyclerView.ViewHolder viewHolder) {
        this.adapter = blogListAdapter;
        this.position = i;
        this.holder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        ItemClickListener listener = this.adapter.getListener();
        if (listener != null) {
            int i = this.position;
            View view2 = this.holder.itemView;
            Intrinsics.checkExpressionValueIsNotNull(view2, "holder.itemView");
            LinearLayout linearLayout = (LinearLayout) view2.findViewById(ViewIds.ll_share_url);
            Intrinsics.checkExpressionValueIsNotNull(linearLayout, "holder.itemView.ll_share_url");
            ArrayList<GetBlogListResponse.BlogsResultItem> items = this.adapter.getItems();
            GetBlogListResponse.BlogsResultItem blogsResultItem = items != null ? items.get(this.position) : null;
            // A null list makes this throw, so onItemClick never gets null; an out-of-range
            // position fails earlier in get.
            Intrinsics.checkExpressionValueIsNotNull(blogsResultItem, "mList?.get(position)");
            listener.onItemClick(i, linearLayout, blogsResultItem);
        }
    }
}
