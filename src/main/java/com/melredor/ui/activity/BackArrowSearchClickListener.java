/*
 * Leaves search mode from the back arrow. It shows the common toolbar and clears the search flag,
 * then slides the search toolbar to the right over 200 ms, hides it, empties the query and closes
 * the keyboard. Outside search mode a click does nothing.
 */
package com.melredor.ui.activity;

import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.TranslateAnimation;

import androidx.appcompat.widget.AppCompatEditText;

import com.melredor.utils.MessageUtils;

import app.res.ViewIds;

final class BackArrowSearchClickListener implements View.OnClickListener {
    final ReferralListActivity activity;

    BackArrowSearchClickListener(ReferralListActivity referralListActivity) {
        this.activity = referralListActivity;
    }

    @Override
    public final void onClick(View view) {
        if (this.activity.getSearchMode()) {
            View commonToolbar = this.activity.findCachedView(ViewIds.toolbar_common);
            commonToolbar.setVisibility(View.VISIBLE);
            this.activity.setSearchMode(false);
            WindowManager windowManager = this.activity.getWindowManager();
            // Width stays null if the window manager or its default display is missing. The method
            // then throws NullPointerException after the common toolbar is already shown and the
            // flag cleared.
            Float screenWidth = null;
            if (windowManager != null) {
                Display defaultDisplay = windowManager.getDefaultDisplay();
                if (defaultDisplay != null) {
                    screenWidth = Float.valueOf((float) defaultDisplay.getWidth());
                }
            }
            float yDelta = 0.0f;
            // The start is 0 run through toPixels and the end is the full screen width, so on a
            // 1080-pixel-wide screen the toolbar moves from its own position to 1080 pixels right.
            float startX = MessageUtils.displayer.toPixels(0.0f, this.activity);
            if (screenWidth != null) {
                // Slide the search toolbar out to the right edge of the screen
                float floatValue = screenWidth.floatValue();
                TranslateAnimation translateAnimation = new TranslateAnimation(startX, floatValue, yDelta, yDelta);
                translateAnimation.setDuration(200);
                translateAnimation.setRepeatCount(0);
                translateAnimation.setRepeatMode(0);
                this.activity.findCachedView(ViewIds.toolbar_search).startAnimation(translateAnimation);
                View searchToolbar = this.activity.findCachedView(ViewIds.toolbar_search);
                searchToolbar.setVisibility(View.GONE);
                ((AppCompatEditText) this.activity.findCachedView(ViewIds.edt_toolbar_title_search)).setText("");
                // The query is emptied only on this animated path, while CloseSearchClickListener
                // empties it without leaving search mode.
                MessageUtils.displayer.hideKeyboard(this.activity, (AppCompatEditText) this.activity.findCachedView(ViewIds.edt_toolbar_title_search));
                return;
            }
            throw new NullPointerException();
        }
    }
}
