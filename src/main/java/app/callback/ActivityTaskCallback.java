/*
 * Full-screen ad callback that reacts to three ad events (dismissed, shown, failed to show) by
 * writing one debug log entry each. Both the tag and the text come from StringDecryptor.decrypt,
 * and the class keeps no state.
 */
package app.callback;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import app.listeners.StringDecryptor;

import android.util.Log;

import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class ActivityTaskCallback extends FullScreenContentCallback {

    public ActivityTaskCallback(InterstitialAdLoadCallback task) {
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        Log.d(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Log.d(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        Log.d(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
    }
}
