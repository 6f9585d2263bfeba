/*
 * Forwards a click on a referral row to the ReferralListAdapter's ItemClickListener, passing the
 * row position, its relative_category_container layout and the item at that position. With no
 * listener the click does nothing. Any exception along the way, including the NullPointerException
 * raised for a missing list or item, is caught and discarded, so such a click has no effect.
 */
package com.melredor.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.res.ViewIds;
import app.callback.ItemClickListener;

import com.melredor.db.entity.ReferralListResponse;

import java.util.ArrayList;

final class ReferralCategoryClickListener implements View.OnClickListener {
    final ReferralListAdapter adapter;
    final int position;
    final RecyclerView.ViewHolder holder;

    ReferralCategoryClickListener(ReferralListAdapter referralListAdapter, int position,
            RecyclerView.ViewHolder holder) {
        this.adapter = referralListAdapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        try {
            ItemClickListener listener = adapter.getListener();
            if (listener == null) {
                return;
            }
            // The position was fixed when this listener was built, so it refers to the row as
            // bound, not the adapter's current position.
            int i = position;
            View itemView = holder.itemView;
            LinearLayout relativeCategoryContainer = (LinearLayout) itemView
                    .findViewById(ViewIds.relative_category_container);
            ArrayList<ReferralListResponse.ReferralListResultItem> mList = adapter.getItems();
            ReferralListResponse.ReferralListResultItem item = mList != null
                    ? mList.get(position)
                    : null;
            if (item != null) {
                listener.onItemClick(i, relativeCategoryContainer, item);
                return;
            } else {
                throw new NullPointerException();
            }
        } catch (Exception e) {
            // failures while handling the click are ignored
        }
    }
}
