/*
 * Handles the response to a save request. Up to the status check it works like
 * AddPatientResultObserver: the progress is dismissed, any non-empty message is shown and btn_add
 * is re-enabled. On a true status, where the user goes next depends on how this activity was
 * opened. With a fromdrawer extra it starts ReferralListActivity; otherwise it returns result code
 * -1 with an empty intent to its caller. In both cases the activity then finishes.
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

final class AddPatientSaveObserver<T> implements Observer<CommonResponse> {
    final AddPatientActivity activity;


    AddPatientSaveObserver(AddPatientActivity addPatientActivity) {
        this.activity = addPatientActivity;
    }

    @Override
    public final void onChanged(CommonResponse commonResponse) {
        activity.dismissProgress();
        if (commonResponse != null) {
            if (!TextUtils.isEmpty(commonResponse.getMessage())) {
                MessageUtils.MessageDisplayer messageDisplayer2 = MessageUtils.displayer;
                View findViewById = this.activity.findViewById(16908290);
                messageDisplayer2.show(findViewById, commonResponse.getMessage());
            }
            TextView textView2 = (AppCompatTextView) activity.getCachedView(ViewIds.btn_add);
            textView2.setClickable(true);
            TextView textView3 = (AppCompatTextView) activity.getCachedView(ViewIds.btn_add);
            textView3.setEnabled(true);
            if (commonResponse.getStatus()) {
                Boolean fromDrawer;
                Intent intent52 = this.activity.getIntent();
                if (intent52 != null) {
                    // Only the presence of the fromdrawer key is tested and its value is never
                    // read, so an extra holding false still counts.
                    fromDrawer = intent52.hasExtra("fromdrawer");
                } else {
                    fromDrawer = null;
                }
                if (fromDrawer) {
                    Intent intent2 = new Intent(this.activity, ReferralListActivity.class);
                    activity.startActivity(intent2);
                } else {
                    Intent intent22 = new Intent();
                    activity.setResult(-1, intent22);
                }
                // finish runs after either startActivity or setResult, so this screen closes on
                // both success paths.
                activity.finish();
            }
        }
    }


}
