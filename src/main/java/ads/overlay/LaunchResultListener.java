/*
 * IntentLauncher calls onResultCode on the finishAfter path and onLaunchResult otherwise.
 */
package ads.overlay;

/** Result sink. */
public interface LaunchResultListener {
    void onResultCode(int resultCode);

    void onLaunchResult(boolean success);
}
