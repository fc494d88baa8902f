/*
 * An OverlayActivity variant that closes at once: onCreate logs, sets resultCode 4 and finishes
 * the wrapped activity without building any overlay.
 */
package ads.overlay;

import app.ads.browser.util.DebugLog;

import app.listeners.StringDecryptor;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.Nullable;

public final class OverlayCloseActivity extends OverlayActivity {
    public OverlayCloseActivity(Activity activity) {
        super(activity);
    }

    @Override // ads.overlay.OverlayActivity
    public final void onCreate(@Nullable Bundle bundle) {
        DebugLog.logVerbose(StringDecryptor.decrypt(""));
        // resultCode is set before finish so it is already in place when the activity finishes.
        this.resultCode = 4;
        this.activity.finish();
    }
}
