/*
 * Routes a tap on a blog row by the item's blog type. Any type other than "link_blog" is forwarded
 * to the adapter's listener with the position, the whole row view and an empty string. A link blog
 * with a non-empty link opens it through an ACTION_VIEW intent started from the adapter's context.
 * A link blog with a null or empty link shows the invalid_link message instead. No branch changes
 * data or redraws the list.
 */
package com.melredor.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.callback.ItemClickListener;
import com.melredor.R;
import com.melredor.db.entity.GetBlogListResponse;
import com.melredor.utils.MessageUtils;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

final class BlogLinkClickListener implements View.OnClickListener {
    final BlogListAdapter adapter;
    final int position;
    final RecyclerView.ViewHolder holder;

    BlogLinkClickListener(BlogListAdapter blogListAdapter, int i, RecyclerView.ViewHolder viewHolder) {
        this.adapter = blogListAdapter;
        this.position = i;
        this.holder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        ArrayList<GetBlogListResponse.BlogsResultItem> items = this.adapter.getItems();
        // Only the exact string "link_blog" takes the link path; any other type goes to the
        // listener. A null list or null blog type throws here.
        if (!(items != null ? items.get(this.position) : null).getBlogType().equals("link_blog")) {
            ItemClickListener listener = this.adapter.getListener();
            int i = this.position;
            View view2 = this.holder.itemView;
            Intrinsics.checkExpressionValueIsNotNull(view2, "holder.itemView");
            // An empty string is sent where the other handlers send the item, so the receiver has
            // only the position and row view for this tap.
            listener.onItemClick(i, view2, "");
            return;
        }
        ArrayList<GetBlogListResponse.BlogsResultItem> items2 = this.adapter.getItems();
        // TextUtils.isEmpty treats null and "" alike, so both reach the invalid-link message.
        if (!TextUtils.isEmpty((items2 != null ? items2.get(this.position) : null).getBlog_link())) {
            ArrayList<GetBlogListResponse.BlogsResultItem> items3 = this.adapter.getItems();
            // Uri.parse does not validate the string; any non-empty link is handed to the system
            // to resolve. With no context, nothing opens and no message is shown.
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse((items3 != null ? items3.get(this.position) : null).getBlog_link()));
            Context context = this.adapter.getContext();
            if (context != null) {
                context.startActivity(intent);
                return;
            }
            return;
        }
        // Link blog without a link: tell the user the link is invalid
        MessageUtils.MessageDisplayer messageDisplayer = MessageUtils.displayer;
        Context context2 = this.adapter.getContext();
        if (context2 == null) {
            // A null context throws here, before the message text is looked up.
            Intrinsics.throwNpe();
        }
        Context context3 = this.adapter.getContext();
        String str = null;
        if (context3 != null) {
            Resources resources = context3.getResources();
            str = resources != null ? resources.getString(R.string.invalid_link) : null;
        }
        // The message is shown only when both the context and the invalid_link string resolve;
        // otherwise this throws.
        if (str == null) {
            Intrinsics.throwNpe();
        }
        messageDisplayer.showMessage(context2, str);
    }
}
