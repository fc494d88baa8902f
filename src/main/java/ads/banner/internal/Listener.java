/*
 * Callback with one no-argument notification, onReady.
 */
package ads.banner.internal;

public interface Listener {
    void onReady();
}
