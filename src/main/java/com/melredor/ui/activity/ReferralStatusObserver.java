package com.melredor.ui.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.melredor.db.entity.ReferralListResponse;
import com.melredor.model.CommonResponse;
import com.melredor.ui.adapter.ReferralListAdapter;
import com.melredor.utils.MessageUtils;

import java.util.ArrayList;

/**
 * Applies the result of a callback-status update to one referral in the list.
 */
final class ReferralStatusObserver<T> implements Observer<CommonResponse> {

    final ReferralListActivity activity;
    final int position;
    final ReferralListResponse.ReferralListResultItem item;

    ReferralStatusObserver(ReferralListActivity referralListActivity, int position, ReferralListResponse.ReferralListResultItem referralListResultItem) {
        this.activity = referralListActivity;
        this.position = position;
        this.item = referralListResultItem;
    }

    @Override
    public final void onChanged(CommonResponse commonResponse) {

        // The progress state gives way to the list first, so it clears even when the response is null.
        activity.setViewState(1, "");

        if (commonResponse != null) {

            // Any non-empty server message is shown, whether the status is success or failure.
            if (!TextUtils.isEmpty(commonResponse.getMessage())) {

                MessageUtils.MessageDisplayer messageDisplayer = MessageUtils.displayer;
                View findViewById = activity.findViewById(android.R.id.content);

                messageDisplayer.show(findViewById, commonResponse.getMessage());
            }

            // The list is changed only on success.
            if (commonResponse.getStatus()) {

                ArrayList<ReferralListResponse.ReferralListResultItem> items = activity.getItems();

                String id = null;
                // A null list, or one a search or refresh has made shorter, gives a null id, so the
                // match check below gets null for the current entry.
                ReferralListResponse.ReferralListResultItem referralListResultItem = items == null || position >= items.size() ? null :  items.get(position);

                if (referralListResultItem != null) {
                    id = referralListResultItem.getId();
                }

                // Mark the entry as called back only if the list still holds the same referral at this position
                if (kotlin.text.StringsKt.equals(id, item != null ? item.getId() : null, false)) {

                    ArrayList<ReferralListResponse.ReferralListResultItem> items2 = activity.getItems();

                    if (items2 != null) {
                        // The list is read again rather than reused from above, and the entry at
                        // the position gets callback set to 1.
                        ReferralListResponse.ReferralListResultItem referralListResultItem2 = items2.get(position);

                        if (referralListResultItem2 != null) {
                            referralListResultItem2.setCallback(1);
                        }
                    }

                    // The adapter is refreshed with the whole updated list.
                    ReferralListAdapter adapter = activity.getAdapter();

                    if (adapter != null) {
                        adapter.setItems(activity.getItems());
                    }

                }

            }
        }
    }
}
