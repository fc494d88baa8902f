package ads.overlay;

public interface OverlayCallbacks {
    void onDestroy();

    void onStart();

    void onStop();

    void onPause();

    void onClosed(int code);

    void onResume();
}
