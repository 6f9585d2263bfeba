package com.melredor.ui.fragment;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.appcompat.widget.AppCompatImageView;

import com.melredor.R;

/**
 * Plays the bounce animation on the like icon when the like area is tapped; it only animates and
 * records no like.
 */
final class LikeClickListener implements View.OnClickListener {
    final NewsDetailFragment fragment;
    final View view;

    LikeClickListener(NewsDetailFragment newsDetailFragment, View view) {
        this.fragment = newsDetailFragment;
        this.view = view;
    }

    @Override
    public final void onClick(View clickedView) {
        // The animation is loaded again on each tap from the fragment's context, and the icon is
        // found in the layout root given at construction rather than in the clicked view.
        Animation loadAnimation = AnimationUtils.loadAnimation(this.fragment.getContext(), R.anim.bounce_anim);
        View rootView = this.view;
        ((AppCompatImageView) rootView.findViewById(R.id.image_like)).startAnimation(loadAnimation);
    }
}
