package com.melredor.ui.activity;

import android.view.View;

/**
 * this class implements click listener for back click in news activity
 */
final class NewsBackClickListener implements View.OnClickListener {

    ///////////////////////////////////////////////////////////////////////////
    //                      Private member variables
    ///////////////////////////////////////////////////////////////////////////

    private final NewsAndUpdatesActivity activity;

    ///////////////////////////////////////////////////////////////////////////
    //                      Public member methods
    ///////////////////////////////////////////////////////////////////////////

    NewsBackClickListener(NewsAndUpdatesActivity activity) {
        // Holds the news screen closed by the back arrow.
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        // Closes the news screen, returning to the previous activity on the stack.
        activity.finish();
    }
}
