/*
 * Declares start and stop callbacks that take no arguments and return nothing.
 */
package ads.webview.client;

public interface StateListener {
    void onStart();
    void onStop();
}
