// The Google Mobile Ads SDK's older mediation adapter type, renamed into the app: told of its ad's lifecycle.
package app.ads.core.request;

public interface LifecycleAdapter {
    void onDestroy();

    void onPause();

    void onResume();
}
