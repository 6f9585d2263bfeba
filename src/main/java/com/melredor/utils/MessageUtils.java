/*
 * Collects UI messaging, logging, keyboard, share and input-validation helpers. The static methods
 * on MessageUtils forward to one shared Companion, which inherits every instance helper from
 * MessageDisplayer. Many overloads route to the same few calls: log, showToast, showSnackbar and
 * showSnackbarWithAction. Validator holds static checks for mobile numbers and email addresses.
 * Saved responses are kept in a static map, so they last as long as the process.
 */
package com.melredor.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.snackbar.Snackbar;

import java.util.HashMap;
import java.util.Map;

/**
 * Messages, logging, keyboard and sharing helpers, and the input validators. One helper, reached as
 * MessageUtils.Companion and .displayer.
 */
public final class MessageUtils {

    /**
     * displayer is this same instance, so there is one helper for the whole process.
     */
    public static final Companion Companion = new Companion();
    public static final Companion displayer = Companion;

    /** The last response saved for each api name. */
    private static final Map<String, String> savedResponses = new HashMap<>();

    /**
     * These static shortcuts let callers skip the Companion reference; each forwards with its
     * arguments unchanged.
     */
    public static void log(String tag, String message) {
        Companion.log(tag, message);
    }

    public static void showToast(Context context, String message) {
        Companion.showToast(context, message);
    }

    public static void showSnackbar(View view, String message) {
        Companion.showSnackbar(view, message);
    }

    public static void showSnackbarWithAction(Activity activity, View view, String message, String action) {
        Companion.showSnackbarWithAction(activity, view, message, action);
    }

    public static class MessageDisplayer {

        public final void log(String tag, String message) {
            // String.valueOf turns a null message into the text null, so logging never throws on
            // it.
            Log.d(tag, String.valueOf(message));
        }

        public final void log(String message) {
            log("MessageUtils", message);
        }

        public final void logMessage(String tag, String message) {
            log(tag, message);
        }

        /**
         * The show and showMessage overloads are chosen by argument types: a String and a String
         * log, a View gives a snackbar, a Context gives a toast, and four arguments give a
         * snackbar whose action opens network settings.
         */
        public final void show(String tag, String message) {
            log(tag, message);
        }

        public final void show(View view, String message) {
            showSnackbar(view, message);
        }

        public final void show(Context context, String message) {
            showToast(context, message);
        }

        public final void show(Activity activity, View view, String message, String action) {
            showSnackbarWithAction(activity, view, message, action);
        }

        public final void showMessage(View view, String message) {
            showSnackbar(view, message);
        }

        public final void showMessage(Context context, String message) {
            showToast(context, message);
        }

        public final void showMessage(Activity activity, View view, String message, String action) {
            showSnackbarWithAction(activity, view, message, action);
        }

        public final void showMessageWithAction(Activity activity, View view, String message, String action) {
            showSnackbarWithAction(activity, view, message, action);
        }

        public final void showSnackbar(Activity activity, View view, String message, String action) {
            showSnackbarWithAction(activity, view, message, action);
        }

        public final void showSnackbar(View view, String message) {
            // A long snackbar; a null message shows as null instead of failing.
            Snackbar.make(view, String.valueOf(message), Snackbar.LENGTH_LONG).show();
        }

        /** The action opens the device's network settings. */
        public final void showSnackbarWithAction(final Activity activity, View view, String message, String action) {
            // Whatever the action label says, its click always opens the wireless settings screen
            // through the given activity.
            Snackbar.make(view, String.valueOf(message), Snackbar.LENGTH_LONG)
                    .setAction(action, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            activity.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
                        }
                    }).show();
        }

        public final void showToast(Context context, String message) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }

        public final void hideKeyboard(Activity activity, View view) {
            InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            // Does nothing when there is no input method service or no view to take a window token
            // from.
            if (manager != null && view != null) {
                manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }

        public final void hideKeyboard(Activity activity) {
            View focus = activity.getCurrentFocus();
            // Falls back to the window's decor view when nothing has focus, so there is still a
            // window token for hiding the keyboard.
            hideKeyboard(activity, focus != null ? focus : activity.getWindow().getDecorView());
        }

        /** Focuses the field and opens the keyboard on it. */
        public final void highlightField(Activity activity, View view) {
            // Focus is requested first so that showSoftInput targets a view that can take input;
            // SHOW_IMPLICIT asks softly and may be ignored by the input method.
            view.requestFocus();
            InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (manager != null) {
                manager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
            }
        }

        /** The keyboard opens with the screen. */
        public final void setupAutoFocus(Activity activity) {
            activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }

        public final float toPixels(float dp, Context context) {
            // Multiplies by the screen density; for example 16 dp at density 2.0 gives 32 pixels.
            return dp * context.getResources().getDisplayMetrics().density;
        }

        /** Hands the link, title, description and media link to the system share sheet. */
        public final void shareContent(Activity activity, String link, String title, String description, String mediaUrl) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, title);
            // The body joins title, description, media link and link on separate lines; a null
            // part appears as the text null.
            intent.putExtra(Intent.EXTRA_TEXT, title + "\n" + description + "\n" + mediaUrl + "\n" + link);
            activity.startActivity(Intent.createChooser(intent, title));
        }

        /** The part of the path after its last '/'. */
        public final String getFileName(String path) {
            // For example "docs/scan.pdf" gives "scan.pdf". With no '/', lastIndexOf returns -1,
            // so the whole path is returned.
            return path == null ? "" : path.substring(path.lastIndexOf('/') + 1);
        }

        public final void saveResponse(String apiName, String json) {
            synchronized (savedResponses) {
                savedResponses.put(apiName, json);
            }
            // The log call sits outside the lock, so other threads are not held up while it
            // writes.
            log(apiName, json);
        }

        /** Explains why the files can't be read, with a way to the app's settings. */
        public final void showPermissionDeniedMessage(Activity activity) {
            // The settings button hands the activity to OpenSettingsClickListener, and cancel uses
            // one shared CancelClickListener instance.
            new AlertDialog.Builder(activity)
                    .setTitle("Permission needed")
                    .setMessage("Allow access to your files in the app's settings to attach documents.")
                    .setPositiveButton("SETTINGS", new OpenSettingsClickListener(activity))
                    .setNegativeButton("CANCEL", CancelClickListener.instance)
                    .show();
        }
    }

    public static final class Companion extends MessageDisplayer {
    }

    public static final class Validator {
        /**
         * The private constructor means the validators can be used only through their static
         * methods.
         */
        private Validator() {
        }

        /** Ten digits. */
        public static boolean isValidMobile(String mobile) {
            // matches must cover the whole string, so "98765" fails on length and a ten-character
            // value containing a letter also fails.
            return mobile != null && mobile.matches("\\d{10}");
        }

        public static boolean isValidEmail(String email) {
            // Null is rejected before matching, and the whole string must fit Android's email
            // pattern.
            return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
        }
    }
}
