/*
 * Dashboard click handler that opens NewsAndUpdatesActivity with an explicit intent and no extras,
 * leaving the dashboard running since it is not finished.
 */
package com.melredor.ui.activity;

import android.content.Intent;
import android.view.View;

final class NewsClickListener implements View.OnClickListener {
    final DashboardActivity activity;

    NewsClickListener(DashboardActivity dashboardActivity){
        this.activity = dashboardActivity;
    }

    @Override
    public final void onClick(View view) {
        activity.startActivity(new Intent(activity, NewsAndUpdatesActivity.class));
    }
}
