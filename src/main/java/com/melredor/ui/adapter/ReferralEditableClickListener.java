/*
 * Forwards a click on a referral row to the adapter's ItemClickListener only when the item's
 * is_editable string is exactly "false". Any other value makes the click a no-op. A missing list,
 * item or is_editable value throws a NullPointerException, which is not caught here. A forwarded
 * click passes the position, the row's relative_category_container layout and the item.
 */
package com.melredor.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.res.ViewIds;
import app.callback.ItemClickListener;

import com.melredor.db.entity.ReferralListResponse;

import java.util.ArrayList;

final class ReferralEditableClickListener implements View.OnClickListener {
    final ReferralListAdapter adapter;
    final int position;
    final RecyclerView.ViewHolder holder;

    ReferralEditableClickListener(ReferralListAdapter referralListAdapter, int position,
            RecyclerView.ViewHolder holder) {
        this.adapter = referralListAdapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // Boxed so null can mark a missing list, item or is_editable value; that case throws at
        // the bottom.
        Boolean isEditable;
        ArrayList<ReferralListResponse.ReferralListResultItem> items = adapter.getItems();
        if (items != null) {
            ReferralListResponse.ReferralListResultItem item = items.get(position);
            if (item != null) {
                String is_editable = item.is_editable();
                if (is_editable != null) {
                    // The flag is true only for the exact string "false". Example: "false" gives
                    // true and forwards the click, while "true" or "False" give false and nothing
                    // happens.
                    isEditable = Boolean.valueOf(is_editable.equals("false"));
                    
                }
                else {
                    isEditable = null;
                }
            } else {
                isEditable = null;
            }
        } else {
            isEditable = null;
        }
        if (isEditable != null) {
            if (isEditable.booleanValue()) {
                ItemClickListener listener = adapter.getListener();
                // A missing listener just skips the callback, whereas missing data above throws.
                if (listener != null) {
                    int position = this.position;
                    View itemView = this.holder.itemView;
                    LinearLayout relativeCategoryContainer = (LinearLayout) itemView
                            .findViewById(ViewIds.relative_category_container);
                    ArrayList<ReferralListResponse.ReferralListResultItem> mList = adapter.getItems();
                    // The list and item are read again, so an item that has become null since the
                    // first read triggers the throw below.
                    ReferralListResponse.ReferralListResultItem item = mList != null
                            ? mList.get(position)
                            : null;
                    if (item != null) {
                        listener.onItemClick(position, relativeCategoryContainer, item);
                        
                    } else {
                        throw new NullPointerException();
                    }
                }
            }
        } else {
            throw new NullPointerException();
        }
    }
}
