/*
 * Enters search mode from the search icon only when the referral list has items, its last item
 * does not report isLoading, and search is off. It then shows the search toolbar and slides it in
 * from the right over 300 ms; every other case shows a toast with the loading string.
 */
package com.melredor.ui.activity;

import android.content.res.Resources;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.TranslateAnimation;

import com.melredor.R;
import com.melredor.db.entity.ReferralListResponse;
import com.melredor.utils.MessageUtils;

import java.util.ArrayList;

import app.res.ViewIds;

final class SearchIconClickListener implements View.OnClickListener {
    final ReferralListActivity activity;

    SearchIconClickListener(ReferralListActivity referralListActivity) {
        this.activity = referralListActivity;
    }

    @Override
    public final void onClick(View view) {
        // The size check comes first, so an empty list never reaches get(size - 1) and goes
        // straight to the toast.
        if (this.activity.getItems().size() > 0) {
            ArrayList<ReferralListResponse.ReferralListResultItem> items = this.activity.getItems();
            Boolean loading = null;
            if (items != null) {
                ReferralListResponse.ReferralListResultItem referralListResultItem = items.get(this.activity.getItems().size() - 1);
                if (referralListResultItem != null) {
                    loading = referralListResultItem.isLoading();
                }
            }
            // A null last item or a null isLoading leaves loading null and throws
            // NullPointerException instead of showing the toast.
            if (loading == null) {
                throw new NullPointerException();
            }
            if (!loading.booleanValue() && !this.activity.getSearchMode()) {
                // The flag is set before the animation starts, so a second tap during the slide
                // falls through to the toast instead of restarting it.
                this.activity.setSearchMode(true);
                View searchToolbar = this.activity.findCachedView(ViewIds.toolbar_search);
                searchToolbar.setVisibility(View.VISIBLE);
                float yDelta = 0.0f;
                WindowManager windowManager = this.activity.getWindowManager();
                Float screenWidth = null;
                if (windowManager != null) {
                    Display defaultDisplay = windowManager.getDefaultDisplay();
                    if (defaultDisplay != null) {
                        screenWidth = Float.valueOf((float) defaultDisplay.getWidth());
                    }
                }
                if (screenWidth != null) {
                    // Slide the search toolbar in from the right edge of the screen
                    float toPixels = MessageUtils.displayer.toPixels(0.0f, this.activity);
                    // The slide runs from the screen width to 0 run through toPixels, for example
                    // 1080 to 0 pixels on a 1080-pixel screen, the reverse of
                    // BackArrowSearchClickListener's slide-out.
                    TranslateAnimation translateAnimation = new TranslateAnimation(screenWidth.floatValue(), toPixels, yDelta, yDelta);
                    translateAnimation.setDuration(300);
                    translateAnimation.setRepeatCount(0);
                    translateAnimation.setRepeatMode(0);
                    this.activity.findCachedView(ViewIds.toolbar_search).startAnimation(translateAnimation);
                    translateAnimation.setAnimationListener(new SearchToolbarAnimationListener(this));
                    return;
                }
                throw new NullPointerException();
            }
        }
        // Reached for an empty list, a loading last item, or search mode already on.
        MessageUtils.Companion messageUtils = MessageUtils.displayer;
        ReferralListActivity referralListActivity = this.activity;
        Resources resources = referralListActivity.getResources();
        String message;
        // If resources or the string is null, NullPointerException is thrown instead of showing an
        // empty toast.
        if (resources != null) {
            message = resources.getString(R.string.loading);
        } else {
            message = null;
        }
        if (message != null) {
            messageUtils.showToast(referralListActivity, message);
            return;
        }
        throw new NullPointerException();
    }
}
