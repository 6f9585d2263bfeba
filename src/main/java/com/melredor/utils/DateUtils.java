/*
 * Converts a date string from one SimpleDateFormat pattern to another, and holds the server's
 * input pattern and the display pattern. The three static fields point to one Companion instance,
 * and Companion adds nothing to DateFormatter. All the conversion methods end in formatDate.
 */
package com.melredor.utils;

import android.content.Context;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Reformats the server's dates for display. One helper, reached as DateUtils.Companion,
 * DateUtils.companion and DateUtils.formatter.
 */
public final class DateUtils {

    /**
     * The other two fields are this same object, so there is one shared helper and no per-call
     * state.
     */
    public static final Companion Companion = new Companion();
    public static final Companion companion = Companion;
    public static final Companion formatter = Companion;

    public static class DateFormatter {
        /**
         * 24-hour server time; the output pattern gives the day, the English short month, the year
         * and a 12-hour time with AM or PM.
         */
        private static final String inputPattern = "yyyy-MM-dd HH:mm:ss";
        private static final String outputPattern = "dd MMM yyyy, hh:mm a";

        public final String getInputPattern() {
            return inputPattern;
        }

        public final String getOutputPattern() {
            return outputPattern;
        }

        public final String getInputFormat() {
            return inputPattern;
        }

        public final String getOutputFormat() {
            return outputPattern;
        }

        /**
         * Parses date with inPattern and writes it with outPattern; a date that does not parse is
         * returned as given, and null as "".
         */
        public final String formatDate(String date, String inPattern, String outPattern) {
            if (date == null) {
                return "";
            }
            try {
                // New formatters are built on every call because SimpleDateFormat instances are
                // not thread-safe. Locale.ENGLISH keeps month names and AM or PM the same whatever
                // the device language. parse reads from the start of the string and ignores
                // trailing text.
                return new SimpleDateFormat(outPattern, Locale.ENGLISH)
                        .format(new SimpleDateFormat(inPattern, Locale.ENGLISH).parse(date));
            } catch (ParseException e) {
                // Only ParseException is caught; a null or malformed pattern still throws.
                return date;
            }
        }

        public final String convertDate(String date, String inPattern, String outPattern) {
            return formatDate(date, inPattern, outPattern);
        }

        /**
         * The context is not passed on; the result is the same as formatDate.
         */
        public final String format(Context context, String date, String inPattern, String outPattern) {
            return formatDate(date, inPattern, outPattern);
        }
    }

    public static final class Companion extends DateFormatter {
    }
}
