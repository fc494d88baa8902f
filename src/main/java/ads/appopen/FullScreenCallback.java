/*
 * Declares a single callback, onDismiss, taking no arguments and returning nothing.
 */
package ads.appopen;

public interface FullScreenCallback {

    void onDismiss();

}
