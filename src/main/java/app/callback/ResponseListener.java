/*
 * Reports either a reply with its api name, or an error message.
 */
package app.callback;

public interface ResponseListener {
    void onResponse(Object response,String api);
    void onError(String error);
}
