/*
 * Holds the app's fixed settings as static fields and exposes them through static getters, plus a
 * Companion object whose methods forward to those getters. Several fields are public and not
 * final, so code can reassign them. The getters read the field on each call, so a reassignment
 * shows up in every later getter and Companion call. getBaseUrl is the only getter with no
 * Companion counterpart, and a system property can redirect it.
 */
package com.melredor.utils;

/**
 * Configuration file to store URLs
 */

public final class AppConfig {

    /**
     * Used only when the melredor.baseUrl system property is unset, as getBaseUrl shows.
     */
    private static String baseUrl = "https://test.example/drapp/";

    private static final String fileProviderAuthority = "com.melredor.fileprovider";
    private static int dataVersion = 532;
    /**
     * This field is public and mutable, so getStatusInProgress returns whatever value was last
     * assigned here.
     */
    public static String statusInProgress = "In Progress";
    private static final String statusCompleted = "Completed";
    private static final String statusCancelled = "Cancelled";
    public static String deepLinkSuffixKey = "deeplink_suffix_url";
    public static String blogIdKey = "BLOG_ID";
    private static final String downloadIdKey = "DR_ID";
    /**
     * Like the other public keys and prefixes, this field is mutable, so the matching getters
     * reflect any reassignment.
     */
    public static String deepLinkPrefix = "https://links.example/?link=";
    private static String deepLinkApnParam = "&apn=com.melredor";
    public static String blogsUrlPrefix = "https://blogs.example/blogs/";
    private static int timeoutSeconds = 45;
    /** The request code the photo picker answers under, and the most megabytes one pick may add. */
    private static final int mediaRequestCode = 233;
    private static final int maxFileSizeMb = 10;

    /**
     * The API base URL: the system property melredor.baseUrl when a run sets one, else baseUrl.
     */
    public static final String getBaseUrl() {
        return System.getProperty("melredor.baseUrl", baseUrl);
    }

    public static final String getBlogIdKey() {
        return blogIdKey;
    }

    public static final int getDataVersion() {
        return dataVersion;
    }

    public static final String getBlogsUrlPrefix() {
        return blogsUrlPrefix;
    }

    public static final String getDeepLinkPrefix() {
        return deepLinkPrefix;
    }

    public static final String getDeepLinkSuffixKey() {
        return deepLinkSuffixKey;
    }

    public static final String getApnParam() {
        return deepLinkApnParam;
    }

    public static final String getStatusInProgress() {
        return statusInProgress;
    }

    public static final int getTimeoutSeconds() {
        return timeoutSeconds;
    }

    /**
     * This is the single shared Companion instance, and the private constructor stops code outside
     * AppConfig from making more.
     */
    public static final AppConfig.Companion Companion = new AppConfig.Companion();

    public static final class Companion {
        public final String getBlogIdKey() {
            return AppConfig.getBlogIdKey();
        }

        public final int getDataVersion() {
            return AppConfig.getDataVersion();
        }

        public final String getBlogsUrlPrefix() {
            return AppConfig.getBlogsUrlPrefix();
        }

        public final String getDeepLinkPrefix() {
            return AppConfig.getDeepLinkPrefix();
        }

        public final String getDeepLinkSuffixKey() {
            return AppConfig.getDeepLinkSuffixKey();
        }

        public final String getApnParam() {
            return AppConfig.getApnParam();
        }

        public final String getStatusInProgress() {
            return AppConfig.getStatusInProgress();
        }

        public final int getTimeoutSeconds() {
            return AppConfig.getTimeoutSeconds();
        }

        /**
         * These two methods read the private constants directly because AppConfig has no static
         * getter for them.
         */
        public final int getMediaRequestCode() {
            return mediaRequestCode;
        }

        public final int getMaxFileSizeMb() {
            return maxFileSizeMb;
        }

        private Companion() {
        }
    }
}
