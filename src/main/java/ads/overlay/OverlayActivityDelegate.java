/*
 * Runs an overlay activity's lifecycle for an AdOverlayInfoParcel and passes events on to the
 * parcel's OooO0oO listener. The activity is finished when the parcel is null, when a saved
 * backPressed flag is restored, or when IntentLauncher.startRequest returns false. finishOnce
 * ensures the orientation-change call with 4 happens at most once, whichever of onPause, onStop or
 * onStart sees the activity finishing first. onRestart works in two steps: the first restart sets
 * backPressed and pauses the listener, and a second restart finishes the activity.
 */
package ads.overlay;

import com.google.android.gms.dynamic.IObjectWrapper;
import ads.webview.client.AppContainer;
import ads.banner.internal.ParcelHolder;
import app.core.internal.Flags3;
import app.core.internal.RemoteServiceStub4;
import app.listeners.StringDecryptor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

public final class OverlayActivityDelegate extends RemoteServiceStub4 {
    public final AdOverlayInfoParcel overlayInfo;
    public final Activity activity;
    public boolean finishCalled = false;
    public boolean backPressed = false;
    public boolean stopped = false;

    public OverlayActivityDelegate(Activity activity, AdOverlayInfoParcel adOverlayInfoParcel) {
        this.overlayInfo = adOverlayInfoParcel;
        this.activity = activity;
    }

    /**
     * Synchronized with the flag so only the first finishing callback notifies. The flag is set
     * even when OooO0oO is null.
     */
    public final synchronized void finishOnce() {
        if (!this.finishCalled) {
            if (this.overlayInfo.OooO0oO != null) {
                this.overlayInfo.OooO0oO.onOrientationChange(4);
            }
            this.finishCalled = true;
        }
    }

    @Override // app.core.internal.RemoteServiceStub4
    public final boolean consumeBackPress() {
        return false;
    }

    @Override // app.core.internal.RemoteServiceStub4
    public final void onWindowFocusChanged() {
    }

    @Override // app.core.internal.RemoteServiceStub4
    public final void onActivityResult(int i, int i2, Intent intent) {
    }

    @Override // app.core.internal.RemoteServiceStub4
    public final void onPause() {
        if (this.overlayInfo.OooO0oO != null) {
            this.overlayInfo.OooO0oO.onStop();
        }
        if (this.activity.isFinishing()) {
            finishOnce();
        }
    }

    @Override // app.core.internal.RemoteServiceStub4
    public final void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
    }

    @Override // app.core.internal.RemoteServiceStub4
    public final void onResume() {
    }

    @Override // app.core.internal.RemoteServiceStub4
    public final void onSaveInstanceState(Bundle bundle) {
        // Stored under the same key that onCreate reads, so a recreated activity that had already
        // restarted once finishes right away.
        bundle.putBoolean(StringDecryptor.decrypt(""), this.backPressed);
    }

    @Override // app.core.internal.RemoteServiceStub4
    public final void onDestroy() {
        if (this.overlayInfo.OooO0oO != null) {
            this.overlayInfo.OooO0oO.onDestroy();
        }
    }

    @Override // app.core.internal.RemoteServiceStub4
    public final void onStart() {
        if (this.activity.isFinishing()) {
            finishOnce();
        }
    }

    @Override // app.core.internal.RemoteServiceStub4
    public final void onUserLeaveHint() {
        // A later onCreate on this delegate checks this flag to skip the window feature request.
        this.stopped = true;
    }

    @Override // app.core.internal.RemoteServiceStub4
    public final void setRemoteListener(IObjectWrapper adContext) {
    }

    @Override // app.core.internal.RemoteServiceStub4
    public final void onRestart() {
        // The first restart only records the state and pauses the listener; any restart after that
        // finishes the activity.
        if (!this.backPressed) {
            this.backPressed = true;
            if (this.overlayInfo.OooO0oO != null) {
                this.overlayInfo.OooO0oO.onPause();
                return;
            }
            return;
        }
        this.activity.finish();
    }

    @Override // app.core.internal.RemoteServiceStub4
    public final void onCreate(@Nullable Bundle bundle) {
        boolean restored = false;
        if (((Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.overlayFlag)).booleanValue() && !this.stopped) {
            // A window feature has to be requested before content is added, which is why this
            // comes first in onCreate.
            this.activity.requestWindowFeature(1);
        }
        if (bundle != null) {
            restored = bundle.getBoolean(StringDecryptor.decrypt(""), false);
        }
        if (this.overlayInfo == null || restored) {
            this.activity.finish();
            return;
        }
        // These listener callbacks run only on a fresh creation, not when the activity is
        // recreated from saved state.
        if (bundle == null) {
            if (this.overlayInfo.OooO0o != null) {
                this.overlayInfo.OooO0o.onReady();
            }
            if (this.overlayInfo.OooOoO0 != null) {
                this.overlayInfo.OooOoO0.onClose();
            }
            // The extra defaults to true, so an intent without it still starts the listener.
            if (this.activity.getIntent() != null
                    && this.activity.getIntent().getBooleanExtra(StringDecryptor.decrypt(""), true)
                    && this.overlayInfo.OooO0oO != null) {
                this.overlayInfo.OooO0oO.onStart();
            }
        }
        Activity host = this.activity;
        AdOverlayInfoParcel adOverlayInfoParcel = this.overlayInfo;
        IntentLauncher readyListener = AppContainer.INSTANCE.intentLauncher;
        // If the request cannot be started, the overlay has nothing to show and closes.
        if (!IntentLauncher.startRequest(host, adOverlayInfoParcel.OooO0o0_2, adOverlayInfoParcel.OooOOO0,
                adOverlayInfoParcel.OooO0o0_2.listener)) {
            this.activity.finish();
        }
    }

    @Override // app.core.internal.RemoteServiceStub4
    public final void onBackPressed() {
    }

    @Override // app.core.internal.RemoteServiceStub4
    public final void onStop() {
        if (this.activity.isFinishing()) {
            finishOnce();
        }
    }
}
