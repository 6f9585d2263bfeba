package com.melredor.utils;

/**
 * The date helper of DateUtils, under the name the news detail page uses.
 */
public final class DateFormatter {

    public static final Companion Companion = new Companion();

    public static final class Companion extends DateUtils.DateFormatter {
    }
}
