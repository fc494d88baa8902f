/*
 * Declares the lifecycle and orientation-change callbacks that an overlay implementation handles.
 */
package ads.overlay;

public interface OverlayCallbacks {
    void onDestroy();

    void onStart();

    void onStop();

    void onPause();

    void onOrientationChange(int orientation);

    void onResume();
}
