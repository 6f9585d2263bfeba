/*
 * Handles the response to an add-patient request. It dismisses the progress, shows any non-empty
 * message against the activity's view with id 16908290, and makes btn_add clickable and enabled
 * again. On a true status the activity sets result code -1 with an empty intent and finishes. On a
 * false status it stays open with the button usable again.
 */
package com.melredor.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Observer;

import app.res.ViewIds;

import com.melredor.model.CommonResponse;
import com.melredor.utils.MessageUtils;

final class AddPatientResultObserver<T> implements Observer<CommonResponse> {
    final AddPatientActivity activity;

    AddPatientResultObserver(AddPatientActivity addPatientActivity) {
        this.activity = addPatientActivity;
    }

    @Override
    public final void onChanged(CommonResponse commonResponse) {
        this.activity.dismissProgress();
        if (commonResponse != null) {
            if (!TextUtils.isEmpty(commonResponse.getMessage())) {
                MessageUtils.MessageDisplayer messageDisplayer2 = MessageUtils.displayer;
                View findViewById = this.activity.findViewById(16908290);
                messageDisplayer2.show(findViewById, commonResponse.getMessage());
            }
            // The button is re-enabled before the status check, so it is usable whichever way the
            // status goes; a null response skips this and leaves the button as it was.
            TextView textView2 = (AppCompatTextView) this.activity.getCachedView(ViewIds.btn_add);
            textView2.setClickable(true);
            TextView textView3 = (AppCompatTextView) this.activity.getCachedView(ViewIds.btn_add);
            textView3.setEnabled(true);
            if (commonResponse.getStatus()) {
                Intent intent = new Intent();
                this.activity.setResult(-1, intent);
                this.activity.finish();
            }
        }
    }

}
