/*
 * Shows the message of a failed response on the news screen's content root.
 */
package com.melredor.ui.activity;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.melredor.model.CommonResponse;
import com.melredor.utils.MessageUtils;

/**
 * this class observes failed responses in news activity and shows their message.
 */
final class NewsErrorObserver<T> implements Observer<CommonResponse> {

    ///////////////////////////////////////////////////////////////////////////
    //                      Private member variables
    ///////////////////////////////////////////////////////////////////////////

    private final NewsAndUpdatesActivity activity;

    ///////////////////////////////////////////////////////////////////////////
    //                      Public member methods
    ///////////////////////////////////////////////////////////////////////////

    NewsErrorObserver(NewsAndUpdatesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(CommonResponse it) {
        // A null response, a successful one, or a failure with an empty message shows nothing. The
        // view state is never changed here.
        if (it != null && !it.getStatus() && !TextUtils.isEmpty(it.getMessage())) {
            MessageUtils.Companion.showMessage(activity.findViewById(android.R.id.content), it.getMessage());
        }
    }
}
