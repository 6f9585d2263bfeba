/*
 * Drives the sign-in and session flows with Robolectric-built activities against the backend
 * BackendRule supplies. No screen opens another by itself: started() takes the next intent the
 * application recorded, and each test builds the next activity from it. The preferences logIn
 * writes stand in for a finished sign-in. Timers are advanced with idle, while replies from the
 * backend are waited for with Screens.waitFor.
 */
package com.melredor.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Service;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.firebase.jobdispatcher.JobService;
import com.melredor.R;
import com.melredor.db.AppDatabase;
import com.melredor.db.entity.ProcedureResponse;
import com.melredor.fcm.MyJobService;
import com.melredor.net.BackendRule;
import com.melredor.ui.activity.DashboardActivity;
import com.melredor.ui.activity.FaqActivity;
import com.melredor.ui.activity.LoginActivity;
import com.melredor.ui.activity.NewsAndUpdatesActivity;
import com.melredor.ui.activity.NewsDetailActivity;
import com.melredor.ui.activity.NotificationActivity;
import com.melredor.ui.activity.OTPActivity;
import com.melredor.ui.activity.ReferralListActivity;
import com.melredor.ui.activity.SignupActivity;
import com.melredor.ui.activity.SplashActivity;
import com.melredor.utils.AppPreferences;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;


/** J1-J10, J28: start, sign-in, the dashboard and its drawer, the session's end. */
@RunWith(RobolectricTestRunner.class)
public class SessionScreensTest {

    /**
     * A new backend for each test; its server's otpFor and deviceOf give back the codes and device
     * records the app produced, which the tests assert on.
     */
    @Rule
    public final BackendRule backend = new BackendRule();

    /**
     * Both calls reset statics shared by every test in the JVM, which would otherwise carry one
     * test's state into the next.
     */
    @After
    public void tearDown() throws Exception {
        Screens.forgetDatabase();
        Screens.forgetMessages();
    }

    /**
     * The same preferences the app reads, so what a test writes here is what the screens see.
     */
    static AppPreferences prefs() {
        return AppPreferences.getAppPreferences(RuntimeEnvironment.getApplication());
    }

    /**
     * Writes the preference keys of a signed-in session without going through the network; the
     * name is what the drawer header is later checked to show.
     */
    static void logIn(String doctorId) {
        prefs().putBoolean("IS_LOGIN", true);
        prefs().putString("USER_ID", doctorId);
        prefs().putString("USER_NAME", "Dr Asha Rao");
        // the dashboard has run before: the update check stored the link suffix
        prefs().putString("deeplink_suffix_url", "&apn=com.melredor");
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each call gives the next one, and
     * null once none are left.
     */
    static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Only for explicit intents: an implicit one, such as the store link, has no component, and a
     * null intent fails here.
     */
    static String screenOf(Intent intent) {
        return intent.getComponent().getClassName();
    }

    /**
     * Advances the main looper's clock by millis and runs everything that falls due within it.
     */
    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }


    /**
     * Puts one character in each of the four boxes, so code must have at least four characters or
     * substring throws.
     */
    static void enterCode(OTPActivity screen, String code) {
        int[] boxes = {R.id.edt_code1, R.id.edt_code2, R.id.edt_code3, R.id.edt_code4};
        for (int i = 0; i < 4; i++) {
            Screens.type(screen, boxes[i], code.substring(i, i + 1));
        }
    }

    /**
     * Opens the code screen directly with MOBILE_NO set, without the login step that would have
     * requested a code.
     */
    static OTPActivity codeScreen(String mobile) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OTPActivity.class).putExtra("MOBILE_NO", mobile);
        return Robolectric.buildActivity(OTPActivity.class, intent).setup().get();
    }

    /**
     * setup takes the activity through create, start and resume, so work started in any of them
     * has begun.
     */
    static DashboardActivity dashboard() {
        return Robolectric.buildActivity(DashboardActivity.class).setup().get();
    }

    @Test
    public void splashSendsANewUserToLoginAndALoggedInOneToTheDashboard() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        // Nothing has started at 1900 ms, and the login screen has by 2100 ms: the splash delay
        // lies between the two.
        idle(1900);
        assertEquals(null, started());
        idle(200);
        assertEquals(LoginActivity.class.getName(), screenOf(started()));

        // With a session in the preferences, the same delay leads to the dashboard instead.
        logIn("1");
        Robolectric.buildActivity(SplashActivity.class).setup();
        idle(2100);
        assertEquals(DashboardActivity.class.getName(), screenOf(started()));
    }

    @Test
    public void aDeepLinkOpenedWhileLoggedInEndsOnThePost() throws Exception {
        logIn("1");
        String link = "https://links.example/?link=https://blogs.example/blogs/9&apn=com.melredor";
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        Robolectric.buildActivity(SplashActivity.class, view).setup();
        idle(2100);
        Intent toDashboard = started();
        // The splash passes the whole link on unchanged as REDIRECTION_URL.
        assertEquals(link, toDashboard.getStringExtra("REDIRECTION_URL"));

        // Only create is needed: the dashboard starts the post screen from onCreate.
        Robolectric.buildActivity(DashboardActivity.class, toDashboard).create();
        Intent toPost = started();
        assertEquals(NewsDetailActivity.class.getName(), screenOf(toPost));
        NewsDetailActivity post = Robolectric.buildActivity(NewsDetailActivity.class, toPost).setup().get();
        // The title arrives over the network, so the check is polled instead of asserted at once.
        Screens.waitFor(() -> ((TextView) post.findViewById(R.id.text_news_title)).getText().toString()
                .equals("Referral guidelines 2027"));
    }

    @Test
    public void anUnknownNumberSignsUpAndItsCodeOpensTheDashboard() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Screens.type(login, R.id.edt_mobile, "9000000042");
        login.findViewById(R.id.btn_login).performClick();
        // peekNextStartedActivity leaves the intent in place, so started() on the next line still
        // receives it.
        Screens.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent toSignup = started();
        assertEquals(SignupActivity.class.getName(), screenOf(toSignup));
        assertEquals("9000000042", toSignup.getStringExtra("MOBILE_NO"));

        SignupActivity signup = Robolectric.buildActivity(SignupActivity.class, toSignup).setup().get();
        // The sign-up screen fills in the number it was given.
        assertEquals("9000000042", ((TextView) signup.findViewById(R.id.edt_mobile)).getText().toString());
        Screens.type(signup, R.id.edt_name, "Dr Kiran Rao");
        Screens.type(signup, R.id.edt_qualification, "MBBS");
        signup.findViewById(R.id.btn_signup).performClick();
        Screens.waitFor(() -> shadowOf(signup).peekNextStartedActivity() != null);
        Intent toCode = started();
        assertEquals(OTPActivity.class.getName(), screenOf(toCode));

        OTPActivity code = Robolectric.buildActivity(OTPActivity.class, toCode).setup().get();
        // The code entered is the one the backend issued for this number, read back from its
        // server.
        enterCode(code, backend.server.otpFor("9000000042"));
        // Once all four boxes are filled, focus is in the last box.
        assertTrue(code.findViewById(R.id.edt_code4).isFocused());
        code.findViewById(R.id.btn_submit).performClick();
        Screens.waitFor(code::isFinishing);
        Intent toDashboard = started();
        assertEquals(DashboardActivity.class.getName(), screenOf(toDashboard));
        // CLEAR_TASK leaves the sign-in screens off the back stack.
        assertTrue((toDashboard.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(prefs().getBoolean("IS_LOGIN", false));
        assertEquals("Dr Kiran Rao", prefs().getString("USER_NAME"));
        assertEquals("9000000042", prefs().getString("MOBILE_NO"));
        // The user id is whatever the server assigned, so the test only checks that it is not
        // empty.
        assertNotEquals("", prefs().getString("USER_ID"));
    }

    @Test
    public void aKnownNumberGetsACodeAndAWrongCodeShowsTheServersMessage() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.btn_login).performClick();
        // A short idle lets the message be shown before the view tree is searched.
        idle(10);
        assertTrue(Screens.shows(login.getWindow().getDecorView(), "Please enter the mobile number"));

        Screens.type(login, R.id.edt_mobile, "9876543210");
        login.findViewById(R.id.btn_login).performClick();
        Screens.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent toCode = started();
        assertEquals(OTPActivity.class.getName(), screenOf(toCode));
        assertEquals("9876543210", toCode.getStringExtra("MOBILE_NO"));

        OTPActivity code = Robolectric.buildActivity(OTPActivity.class, toCode).setup().get();
        String issued = backend.server.otpFor("9876543210");
        // Enters a code that never equals the issued one: "0000" is issued, so "1111" is entered;
        // anything else issued, and "0000" is entered.
        enterCode(code, issued.equals("0000") ? "1111" : "0000");
        code.findViewById(R.id.btn_submit).performClick();
        Screens.waitFor(() -> Screens.shows(code.getWindow().getDecorView(), "Invalid OTP"));
        // The screen stays open on a wrong code.
        assertFalse(code.isFinishing());
    }

    @Test
    public void afterTheCounterTheResendLinkIssuesANewCode() throws Exception {
        OTPActivity code = codeScreen("9876543210");
        TextView resend = code.findViewById(R.id.txt_resend_otp);
        // The resend link stays disabled while the counter runs.
        assertFalse(resend.isClickable());
        // 61 seconds, past the end of the counter.
        idle(61000);
        assertTrue(resend.isClickable());
        // No code exists yet, because codeScreen skipped the login step that requests one.
        assertEquals(null, backend.server.otpFor("9876543210"));

        resend.performClick();
        // Resending issues a code and disables the link again, as the counter restarts.
        Screens.waitFor(() -> backend.server.otpFor("9876543210") != null && !resend.isClickable());
        assertEquals(View.VISIBLE, code.findViewById(R.id.txt_timer).getVisibility());
    }

    @Test
    public void theUpdateDialogShowsWithTheDefaultsAndItsButtonsDoWhatTheySay() {
        logIn("1");
        DashboardActivity screen = dashboard();
        // With the Remote Config stub, a fetch always fails, so the dialog is built from the app's
        // defaults.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("New version available", shadowOf(dialog).getTitle().toString());

        // The positive button opens the store page for the app's package.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(10);
        Intent store = started();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.melredor", store.getDataString());

        // A second dashboard supplies a fresh dialog for the negative button.
        DashboardActivity again = dashboard();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle(10);
        // The negative button finishes only the dashboard that owns the dialog, not the earlier
        // one.
        assertTrue(again.isFinishing());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void theDeviceIsRegisteredWithItsTokenAnd1515EndsTheSession() throws Exception {
        logIn("1");
        dashboard();
        // Registration runs in the background, so the test polls until the backend has a record
        // for user 1.
        Screens.waitFor(() -> backend.server.deviceOf("1") != null);
        String token = prefs().getString("DEVICE_TOKEN");
        // The Instance ID stub's token is 48 hex digits, well over 20.
        assertTrue(token.length() > 20);
        assertEquals(token, backend.server.deviceOf("1").get("device_token"));
        assertEquals("android", backend.server.deviceOf("1").get("device_type"));
        assertEquals("1.6", backend.server.deviceOf("1").get("app_version"));

        // An id the backend does not know; its reply to the dashboard ends the session.
        logIn("404");
        DashboardActivity unknown = dashboard();
        Screens.waitFor(unknown::isFinishing);
        Intent toLogin = started();
        // Skips any other screens started on the way until the login intent is found; null means
        // it never started.
        while (toLogin != null && !LoginActivity.class.getName().equals(screenOf(toLogin))) {
            toLogin = started();
        }
        assertNotNull(toLogin);
        assertTrue((toLogin.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertFalse(prefs().getBoolean("IS_LOGIN", false));
    }

    @Test
    public void theTilesAndTheDrawerOpenTheirScreensAndBackTwiceExits() {
        logIn("1");
        DashboardActivity screen = dashboard();
        screen.findViewById(R.id.linear_faqs).performClick();
        assertEquals(FaqActivity.class.getName(), screenOf(started()));
        screen.findViewById(R.id.linear_news_updates).performClick();
        assertEquals(NewsAndUpdatesActivity.class.getName(), screenOf(started()));
        screen.findViewById(R.id.linear_refer_patient).performClick();
        assertEquals(ReferralListActivity.class.getName(), screenOf(started()));

        assertEquals("Dr Asha Rao", ((TextView) screen.findViewById(R.id.text_nav_username)).getText().toString());
        // Row 1 of the drawer opens the notifications screen.
        tapDrawerRow(screen, 1);
        assertEquals(NotificationActivity.class.getName(), screenOf(started()));

        // The first back press leaves the dashboard open, and the second closes it.
        screen.onBackPressed();
        assertFalse(screen.isFinishing());
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }

    /**
     * Taps a drawer row by touch events: rows exist as child views only after a layout, and the
     * child index matches the row while the list sits at its top.
     */
    static void tapDrawerRow(DashboardActivity screen, int row) {
        RecyclerView rows = Screens.laidOut(screen.findViewById(R.id.listview));
        View target = rows.getChildAt(row);
        // 10 px inside the row's top-left corner, so the touch lands on that row.
        float x = target.getLeft() + 10;
        float y = target.getTop() + 10;
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point 50 ms apart, which the list takes as a tap on that
        // row.
        rows.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        rows.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Lets work the tap posted to the main thread run.
        idle(10);
    }

    @Test
    public void logoutClearsTheSessionAndTheCacheAndOpensLogin() throws Exception {
        logIn("1");
        AppDatabase database = AppDatabase.provider.getDatabase(RuntimeEnvironment.getApplication());
        ArrayList<ProcedureResponse.ProcedureResultItem> cached = new ArrayList<>();
        cached.add(new ProcedureResponse.ProcedureResultItem("MRI Scan", "5", false));
        // Puts one procedure row in the cache, so the test can check that logout empties it.
        offMainThread(() -> database.getProcedureDao().insert(new ProcedureResponse(1, cached, true)));

        DashboardActivity screen = dashboard();
        // Row 5 of the drawer is logout, which asks for confirmation in a dialog.
        tapDrawerRow(screen, 5);
        ShadowDialog.getLatestDialog().findViewById(R.id.card_confirm_yes).performClick();
        Screens.waitFor(screen::isFinishing);
        Intent toLogin = started();
        while (toLogin != null && !LoginActivity.class.getName().equals(screenOf(toLogin))) {
            toLogin = started();
        }
        assertNotNull(toLogin);
        // Logout starts login with NEW_TASK; the other session ends in this class check for
        // CLEAR_TASK.
        assertTrue((toLogin.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        // The user id is cleared to an empty string.
        assertEquals("", prefs().getString("USER_ID"));
        int[] rows = new int[1];
        offMainThread(() -> {
            // A raw count, so the check does not depend on any DAO query.
            android.database.Cursor count = database.query("SELECT COUNT(*) FROM ProcedureResponse", null);
            count.moveToFirst();
            rows[0] = count.getInt(0);
            count.close();
        });
        // No rows left: logout cleared the cached procedures.
        assertEquals(0, rows[0]);
    }

    /** Room refuses the main thread. */
    static void offMainThread(Runnable work) throws InterruptedException {
        // join waits for the work to end, so its effects are visible once this returns; an
        // exception thrown in the thread only ends that thread and is not rethrown here.
        Thread thread = new Thread(work);
        thread.start();
        thread.join();
    }

    @Test
    public void theJobServiceIsDeclaredForTheHostAndRunsItsJob() {
        // Resolving ACTION_EXECUTE within the app's package checks that the manifest declares
        // MyJobService for it.
        Intent execute = new Intent(JobService.ACTION_EXECUTE).setPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(MyJobService.class.getName(), RuntimeEnvironment.getApplication().getPackageManager()
                .resolveService(execute, 0).serviceInfo.name);
        MyJobService service = Robolectric.buildService(MyJobService.class, execute.putExtra("tag", "sync")).create().get();
        // With the JobService stub, the service stops itself only when onStartJob returns false,
        // so both checks together require MyJobService to report no remaining work.
        assertEquals(Service.START_NOT_STICKY, service.onStartCommand(execute, 0, 7));
        assertTrue(shadowOf(service).isStoppedBySelf());
    }
}
