/*
 * Helpers that drive Robolectric screens from tests. waitFor pumps the main looper and polls a
 * condition while network and database work finish on other threads, and await builds on it to
 * read a LiveData's first value. The rest lay out lists, read and type text, search a view tree
 * for a message and cut the network. forgetDatabase and forgetMessages reset JVM-wide statics, so
 * they belong in each test's teardown, as SessionScreensTest's tearDown calls them.
 */
package com.melredor.ui;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.melredor.db.AppDatabase;

import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;

/** What the screen tests share: waiting for the app, laying out lists, going offline. */
public final class Screens {
    private Screens() {
    }

    /** Runs the main looper until the condition holds (network and database work run elsewhere). */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        // Gives up after 300 rounds of one idle plus a 20 ms sleep, so about 6 seconds of sleeping
        // plus the idling time.
        for (int i = 0; i < 300; i++) {
            // Idling runs the callbacks other threads have posted to the main thread, so the
            // condition sees their results on this round.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            // The sleep gives the background threads time to finish before the next idle.
            Thread.sleep(20);
        }
        throw new AssertionError("the screen never reached the expected state");
    }

    /** The first value the LiveData delivers, once the app has posted it. */
    public static <T> T await(LiveData<T> liveData) throws Exception {
        // A one-slot array, because a lambda can only capture effectively final locals; the
        // observer writes into it.
        final Object[] value = new Object[1];
        Observer<T> observer = t -> value[0] = t;
        liveData.observeForever(observer);
        // A delivered null counts as no value, so a LiveData whose first value is null makes this
        // wait time out.
        waitFor(() -> value[0] != null);
        // observeForever keeps the observer until it is removed, so it is removed here to leave
        // nothing attached to the LiveData.
        liveData.removeObserver(observer);
        @SuppressWarnings("unchecked") T result = (T) value[0];
        return result;
    }

    /** Lays the list out tall enough for all its rows to exist as views. */
    public static RecyclerView laidOut(RecyclerView list) {
        return laidOut(list, 4000);
    }

    /** Lays the list out at this height: a list that does not reach its end asks for no more. */
    public static RecyclerView laidOut(RecyclerView list, int height) {
        // Both specs are EXACTLY, so the list takes 1080 by height whatever its layout params say;
        // layout then binds as many rows as that height holds.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, height);
        return list;
    }

    /** The text a view under root shows. */
    public static String text(View root, int id) {
        // findViewById gives null for an id not under root, which fails here with a
        // NullPointerException; a view that is not a TextView fails the cast.
        return ((android.widget.TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Sets the whole text at once; TextWatchers the screen attached to the field still see the
     * change.
     */
    public static void type(android.app.Activity screen, int id, String text) {
        ((android.widget.EditText) screen.findViewById(id)).setText(text);
    }

    /** Whether a text view under root shows exactly this text (a Snackbar's, for one). */
    public static boolean shows(View root, String text) {
        // contentEquals compares characters only, so styled text still matches, but only the whole
        // text, never a part of it.
        if (root instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) root).getText())) {
            return true;
        }
        // Depth-first over the children, stopping at the first match.
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (shows(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static void goOffline() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network info, code that reads getActiveNetworkInfo gets null; the
        // ConnectionBuddy stub then reports no connection.
        shadowOf(manager).setActiveNetworkInfo(null);
    }

    /** Each test gets the database of its own application. */
    public static void forgetDatabase() {
        AppDatabase.provider.clearInstance();
    }

    /**
     * Each test starts with no message bar: Material keeps one static manager for the JVM, and a bar an
     * earlier test left would queue the next one behind it, held only weakly, so a collection loses it.
     */
    public static void forgetMessages() throws Exception {
        java.lang.reflect.Field manager = Class.forName("com.google.android.material.snackbar.SnackbarManager")
                .getDeclaredField("snackbarManager");
        manager.setAccessible(true);
        // Field.set with a null receiver writes the static field, so the next Snackbar shown
        // builds a new manager.
        manager.set(null, null);
    }
}
