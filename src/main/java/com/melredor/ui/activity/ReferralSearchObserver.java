/*
 * Observes referral list responses and applies them to ReferralListActivity. In search mode, a
 * successful response is used only when its search key equals the activity's current search text,
 * and at offset 0 it replaces the items. Outside search mode, it is merged through
 * handleListResponse and then saved through DbSaver. A failed response at offset 0 sets the view
 * state to VISIBLE and hides the search icon. At a later offset it sets the more flag to "0",
 * stops loading and removes a trailing loading row.
 */
package com.melredor.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.Observer;

import app.res.ViewIds;
import com.melredor.db.AppDatabase;
import com.melredor.db.entity.ReferralListResponse;
import com.melredor.ui.adapter.ReferralListAdapter;
import com.melredor.utils.MessageUtils;

import unnamed.DbSaver;

final class ReferralSearchObserver<T> implements Observer<ReferralListResponse> {

    final ReferralListActivity activity;
    final String query;

    ReferralSearchObserver(ReferralListActivity referralListActivity, String query) {
        this.activity = referralListActivity;
        this.query = query;
    }

    @Override
    public final void onChanged(ReferralListResponse referralListResponse) {

        // The view state becomes INVISIBLE first, on every call, even for a null response.
        activity.setViewState(View.INVISIBLE, "");

        // A null response changes nothing else, and the search icon keeps its current visibility.
        if (referralListResponse != null) {

            if (referralListResponse.getStatus()) {

                // In search mode only the response matching the current search text is applied
                if (activity.getSearchMode() && (referralListResponse != null ? referralListResponse.getSearchKey() : null).equals(activity.getSearchText())) {
                    // Logs the query this observer was created with next to the key the response
                    // carries; only the key is compared with the current text.
                    MessageUtils.displayer.log("SEARCH", "ENTRY " + query + " + GOT " + (referralListResponse != null ? referralListResponse.getSearchKey() : null));

                    // When getOffset returns 0, the current items are cleared so this
                    // response replaces the list instead of adding to it.
                    if (activity.getOffset() == 0) {
                        activity.getItems().clear();
                    }
                    activity.handleListResponse(referralListResponse);
                } else if (!activity.getSearchMode()) {
                    // Merged first, then the response's result is replaced with the activity's
                    // whole item list, so the save below stores every loaded item and not only
                    // this page.
                    activity.handleListResponse(referralListResponse);
                    if (referralListResponse != null) {
                        referralListResponse.setResult(activity.getItems());
                    }

                    AppDatabase database = activity.getDatabase();
                    DbSaver.Companion.saveReferrals(referralListResponse, database, activity, activity, "new/Api/list_search_procedure_referal");
                }
            } else {

                // A failure at offset 0 returns early, so the search icon stays hidden instead of
                // being shown at the end.
                if (activity.getOffset() == 0) {
                    activity.setViewState(View.VISIBLE, "");

                    ImageView imageView = (AppCompatImageView) activity.getCachedView(ViewIds.image_search);

                    imageView.setVisibility(View.GONE);
                    return;
                }

                // A failure at a later offset keeps the items already shown and only changes the
                // paging state.
                activity.setMoreFlag("0");
                activity.setLoadingMore(false);

                // Drop the trailing loading placeholder
                if (activity.getItems().size() > 0 && activity.getItems().get(activity.getItems().size() - 1).isLoading()) {
                    // Example: with five entries whose last is a loading row, index 4 is removed
                    // and four remain.
                    activity.getItems().remove(activity.getItems().size() - 1);
                }

                ReferralListAdapter adapter = activity.getAdapter();

                if (adapter != null) {
                    adapter.setItems(activity.getItems());
                }

            }

            // Every non-null response reaches this point except a failure at offset 0, including a
            // search response whose key did not match.
            ImageView imageView2 = (AppCompatImageView) activity.getCachedView(ViewIds.image_search);

            imageView2.setVisibility(View.VISIBLE);
        }
    }
}
