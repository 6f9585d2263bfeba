/*
 * Acts at the end of an animation and reaches the activity through its SearchIconClickListener
 * owner. At that point it hides the common toolbar, hides the keyboard and gives focus to the
 * toolbar search field. The start and repeat callbacks do nothing.
 */
package com.melredor.ui.activity;

import android.view.View;
import android.view.animation.Animation;

import androidx.appcompat.widget.AppCompatEditText;

import app.res.ViewIds;
import com.melredor.utils.MessageUtils;

public final class SearchToolbarAnimationListener implements Animation.AnimationListener {

    final SearchIconClickListener owner;

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {

        View toolbar_common = owner.activity.getCachedView(ViewIds.toolbar_common);

        toolbar_common.setVisibility(View.GONE);
        MessageUtils.displayer.hideKeyboard(owner.activity);

        AppCompatEditText edt_toolbar_title_search = (AppCompatEditText) owner.activity.getCachedView(ViewIds.edt_toolbar_title_search);

        // Focus moves to the search field only once the animation has ended and the toolbar is
        // gone.
        edt_toolbar_title_search.requestFocus();
    }

    SearchToolbarAnimationListener(SearchIconClickListener searchIconClickListener) {
        this.owner = searchIconClickListener;
    }
}
