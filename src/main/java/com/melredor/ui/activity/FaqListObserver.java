/*
 * Observes FAQ list responses for a FaqActivity. A successful, non-empty result is tagged with the
 * activity's category id and handed to DbSaver for storage under the get_all_faq endpoint key. A
 * failed or empty result puts the activity into view state 5 and shows any server message. A null
 * response is ignored entirely.
 */
package com.melredor.ui.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.melredor.db.entity.FAQListResponse;
import com.melredor.utils.MessageUtils;

final class FaqListObserver<T> implements Observer<FAQListResponse> {

    final FaqActivity activity;

    FaqListObserver(FaqActivity faqActivity) {
        this.activity = faqActivity;
    }

    @Override
    public final void onChanged(FAQListResponse faqListResponse) {
        if (faqListResponse != null) {
            // All three conditions must hold, so a true status with a null or empty list still
            // takes the error branch.
            if (faqListResponse.getStatus() && faqListResponse.getResult() != null && 
                    faqListResponse.getResult().size() > 0) {
                // Each FAQ response is cached under its category's id, the id the offline
                // fallback and onError read it back with.
                faqListResponse.setId(Integer.parseInt(this.activity.getCategoryId()));
                unnamed.DbSaver.Companion.saveFaqList(faqListResponse, this.activity.getDatabase(), this.activity,
                        "new/Api/get_all_faq");
            } else {
                // The error state is set first with an empty message, so it applies even when the
                // server sends no message.
                this.activity.setViewState(5, "");
                if (!TextUtils.isEmpty(faqListResponse.getMessage())) {
                    MessageUtils.MessageDisplayer displayer = MessageUtils.displayer;
                    View view = this.activity.findViewById(android.R.id.content);
                    displayer.showMessage(view, faqListResponse.getMessage());
                    // The state is then set again carrying the server's message once it has been
                    // displayed.
                    this.activity.setViewState(5, faqListResponse.getMessage());
                }
            }
        }
    }
}
