/*
 * Declares one no-argument callback that a paged list calls when it reaches its end.
 */
package app.callback;

/**
 * Told when the list reaches its end, so it can show the loading row and ask for the next page.
 */
public interface PageRefreshListener {
    void showLoadingItem();
}
