/*
 * Ties the referral list's scroll state to whether items can be clicked, and asks the activity for
 * the next page when the list end is reached. Clicks are off while the list is dragged or settling
 * and come back on once it is idle, so a fling can't register as a tap.
 */
package com.melredor.ui.activity

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.res.ViewIds
import com.melredor.utils.MessageUtils

class ReferralListScrollListener(private val activity: ReferralListActivity) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        when (newState) {
            RecyclerView.SCROLL_STATE_IDLE -> {
                MessageUtils.log(
                    "@@@@@@",
                    "Stable"
                )
                activity.setClickEnabled(true)
            }
            RecyclerView.SCROLL_STATE_DRAGGING -> {
                MessageUtils.log(
                    "@@@@@@",
                    "scrolling"
                )
                activity.setClickEnabled(false)
            }
            RecyclerView.SCROLL_STATE_SETTLING -> {
                MessageUtils.log(
                    "@@@@@@",
                    "scroll settling"
                )
                activity.setClickEnabled(false)
            }
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val linearLayoutManager = activity.findViewById<RecyclerView>(ViewIds.rv_referrals).layoutManager as LinearLayoutManager
        val firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition()
        // visibleItemCount holds the adapter's full item count and totalItemCount the number of
        // attached child views. With 20 items, the first visible at 15 and 5 children attached, 15
        // + 5 >= 20 and the block runs.
        val visibleItemCount = linearLayoutManager.itemCount
        val totalItemCount = linearLayoutManager.childCount
        // Load the next page once the end of the list comes into view
        if (!activity.getLoadingMore() && firstVisibleItem + totalItemCount >= visibleItemCount) {
            // The flag set next makes later onScrolled calls skip this block while it stays true,
            // so the loading item is added only once per page.
            activity.showLoadingItem()
            activity.setLoadingMore(true)
        }
    }
}
