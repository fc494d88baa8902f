/*
 * Declares the hook IntentLauncher calls after a launch call returns normally.
 */
package ads.overlay;

/** Post-launch notification. */
public interface LaunchCallback {
    void onLaunched();
}
