/*
 * Checks the notification list of user "1": each row shows a title, a time and a description,
 * tapping a row starts the screen it points at, and the list comes back from the local cache
 * offline. When nothing was cached, the no-internet view shows instead. Each test logs in by
 * storing USER_ID, and most wait through rowsShown for the three seeded notifications. tearDown
 * clears the database and messages, so the test with nothing cached really starts with an empty
 * cache.
 */
package com.melredor.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melredor.R;
import com.melredor.net.BackendRule;
import com.melredor.ui.activity.AddPatientActivity;
import com.melredor.ui.activity.NewsDetailActivity;
import com.melredor.ui.activity.NotificationActivity;
import com.melredor.utils.AppPreferences;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** J18: the notifications of doctor 1 of the seed data. */
@RunWith(RobolectricTestRunner.class)
public class NotificationScreenTest {

    @Rule
    public final BackendRule backend = new BackendRule();

    @Before
    public void logIn() {
        AppPreferences.getAppPreferences(RuntimeEnvironment.getApplication()).putString("USER_ID", "1");
    }

    @After
    public void tearDown() throws Exception {
        Screens.forgetDatabase();
        Screens.forgetMessages();
    }

    static RecyclerView rowsShown(NotificationActivity screen) throws Exception {
        RecyclerView list = screen.findViewById(R.id.rv_notification);
        // Waits for exactly three items, the seeded count, then lays the list out so the rows
        // exist as child views.
        Screens.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        return Screens.laidOut(list);
    }


    @Test
    public void theRowsShowAndATapOpensWhatTheNotificationPointsAt() throws Exception {
        NotificationActivity screen = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        RecyclerView rows = rowsShown(screen);
        assertEquals("Referral completed", Screens.text(rows.getChildAt(0), R.id.text_noti_title));
        assertEquals("05 Dec 2026, 04:20 PM", Screens.text(rows.getChildAt(0), R.id.text_noti_time));
        assertEquals("Read about the new cardiac wing.", Screens.text(rows.getChildAt(1), R.id.text_noti_desc));

        rows.getChildAt(0).performClick();
        // The first row is a referral notice and opens AddPatientActivity in update mode for
        // patient "102". Intents are read from the activity's shadow, which hands them out in
        // start order.
        Intent referral = shadowOf(screen).getNextStartedActivity();
        assertEquals(AddPatientActivity.class.getName(), referral.getComponent().getClassName());
        assertEquals("UPDATE_FLAG", referral.getStringExtra("ACTIVITY_FLAG"));
        assertEquals("102", referral.getStringExtra("PATIENT_ID"));

        rows.getChildAt(1).performClick();
        // The second row is a post notice and opens NewsDetailActivity with blog id "7".
        Intent post = shadowOf(screen).getNextStartedActivity();
        assertEquals(NewsDetailActivity.class.getName(), post.getComponent().getClassName());
        assertEquals("7", post.getStringExtra("BLOG_ID"));

        rows.getChildAt(2).performClick();
        // The third row points at nothing, so no activity starts and the shadow returns null.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void offlineTheCachedRowsShow() throws Exception {
        ActivityController<NotificationActivity> online = Robolectric.buildActivity(NotificationActivity.class).setup();
        rowsShown(online.get());
        // The online screen is destroyed and the server stopped before going offline, so the
        // second screen can only read from the cache.
        online.pause().stop().destroy();
        backend.server.stop();

        Screens.goOffline();
        RecyclerView rows = rowsShown(Robolectric.buildActivity(NotificationActivity.class).setup().get());
        assertEquals("Welcome to Melredor", Screens.text(rows.getChildAt(2), R.id.text_noti_title));
    }

    @Test
    public void offlineWithNothingCachedTheNoInternetViewShows() throws Exception {
        // Going offline before anything is fetched leaves the database empty, so the no-internet
        // container must become visible instead of a list.
        Screens.goOffline();
        NotificationActivity screen = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        Screens.waitFor(() -> screen.findViewById(R.id.rl_no_net_container).getVisibility() == View.VISIBLE);
    }
}
