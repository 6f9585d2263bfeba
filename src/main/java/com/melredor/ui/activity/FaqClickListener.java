/*
 * Opens the FAQ screen from the dashboard as a plain activity start, with no extras and no result
 * expected.
 */
package com.melredor.ui.activity;

import android.content.Intent;
import android.view.View;

final class FaqClickListener implements View.OnClickListener {
    final DashboardActivity activity;

    FaqClickListener(DashboardActivity dashboardActivity) {
        this.activity = dashboardActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.startActivity(new Intent(this.activity, FaqActivity.class));
    }
}
