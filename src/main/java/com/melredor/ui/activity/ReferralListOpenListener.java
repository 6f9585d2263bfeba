/*
 * Click handler that starts ReferralListActivity from the DashboardActivity it holds, passing no
 * extras; the dashboard stays open beneath the new screen.
 */
package com.melredor.ui.activity;

import android.content.Intent;
import android.view.View;

final class ReferralListOpenListener implements View.OnClickListener {


    final DashboardActivity activity;

    ReferralListOpenListener(DashboardActivity dashboardActivity) {
        this.activity = dashboardActivity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(activity, ReferralListActivity.class);
        activity.startActivity(intent);
    }
}
