/*
 * Shows a splash ad in a container through the ad SDK's SplashAD. showSplash makes the container
 * visible, builds the ad with a listener and fetches it into the container. Dismissal calls
 * callback.onStart and a missing ad calls callback.cancel. Once loaded, the ad gets the shared
 * download-confirm listener, which shows a ConfirmDialog carrying the SDK's callback.
 */
package app.misc;

import app.listeners.StringDecoder;
import app.callback.TaskListener;
import lib.core.dialog.ConfirmDialog;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.compliance.DownloadConfirmCallBack;
import com.qq.e.comm.compliance.DownloadConfirmListener;
import com.qq.e.comm.util.AdError;

public class SplashAdManager
{
    static
    {
        StringDecoder.decode("");
    }

    /**
     * Holds the ad from the latest showSplash call; each call replaces it.
     */
    public static SplashAD splashAd = null;

    /**
     * Shared by all ads. When bit 0x100 of scenes is set, e.g. scenes 0x101, the dialog message is
     * replaced with a decoded text.
     */
    public static final DownloadConfirmListener downloadConfirmListener = new DownloadConfirmListener() {
        @Override
        public void onDownloadConfirm(Activity activity, int scenes, String info, final DownloadConfirmCallBack callBack) {
            Log.d(StringDecoder.decode(""), StringDecoder.decode("") + scenes + StringDecoder.decode("") + info);
            ConfirmDialog confirmDialog = new ConfirmDialog(activity, info, callBack);
            if ((scenes & 0x100) != 0) {
                confirmDialog.messageView.setText(StringDecoder.decode(""));
            }
            confirmDialog.show();
        }
    };

    public static void showSplash(Activity act, FrameLayout container, final String posId, final TaskListener callback)
    {
        container.setVisibility(View.VISIBLE);
        splashAd = new SplashAD(act, posId, new SplashADListener()
        {
            @Override
            public void onADDismissed()
            {
                // A null callback is tolerated on both outcomes.
                if(callback != null) callback.onStart();
            }

            @Override
            public void onNoAD(AdError adError)
            {
                if(callback != null) callback.cancel();
            }

            @Override
            public void onADPresent()
            {
            }

            @Override
            public void onADClicked()
            {
            }

            @Override
            public void onADTick(long millisUntilFinished)
            {
            }

            @Override
            public void onADLoaded(long expireTimestamp)
            {
                // Attached only after loading, through the static field.
                splashAd.setDownloadConfirmListener(downloadConfirmListener);
            }

            @Override
            public void onADExposure() {}
        }, 0);

        splashAd.fetchAndShowIn(container);
    }
}
