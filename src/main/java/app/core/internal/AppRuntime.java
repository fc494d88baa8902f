// Stand-in for the ad SDK's mobile-ads settings manager (the binder RuntimeFactory builds and the ad service hands out),
// which the first commit lacks: it starts no adapters and keeps no settings; calls are accepted and do nothing.
package app.core.internal;

import ads.banner.internal.AdEventListener;
import ads.banner.internal.AdServiceStub2;
import ads.banner.internal.IntPairParcelable;
import com.google.android.gms.dynamic.IObjectWrapper;

import android.content.Context;

import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.List;

public final class AppRuntime extends AdServiceStub2 {
    /** The app context RemoteCallTask reaches the ads module with. */
    public final ContextHolder2 contextHolder;

    public AppRuntime(Context context, VersionParcelable version, AdapterManager adapterManager, JsonParser jsonParser,
            ConfigCache configCache, StartupCoordinator coordinator, ConfigHolder2 configHolder, ConfigLoader configLoader,
            SensorRecorder sensorRecorder, ContextHolder2 contextHolder, ClearcutUploader uploader, Session2 session,
            FlagHolder flagHolder) {
        this.contextHolder = contextHolder;
    }

    /** No app volume was set: full volume. */
    @Override
    public float getVolume() {
        return 1.0f;
    }

    @Override
    public String getVersion() {
        return "";
    }

    /** The app is not muted. */
    @Override
    public boolean isEnabled() {
        return false;
    }

    /** No adapter was started: no statuses. */
    @Override
    public List getAssetList() {
        return Collections.emptyList();
    }

    @Override
    public void initialize() {
    }

    @Override
    public void loadAd(@Nullable String unitId, IObjectWrapper bundle) {
    }

    @Override
    public void setAppSettings(IntPairParcelable userSettings) {
    }

    @Override
    public void setCallback(ServiceManager adCreator) {
    }

    @Override
    public void setEventListener(ListCallback eventListener) {
    }

    @Override
    public void setListener(AdEventListener eventListener) {
    }

    @Override
    public void setMuted(boolean muted) {
    }

    @Override
    public void setName(String name) {
    }

    @Override
    public void setTag(String tag) {
    }

    @Override
    public void setTestMode(boolean testMode) {
    }

    @Override
    public void setUserId(@Nullable String userId) {
    }

    @Override
    public void setVolume(float volume) {
    }

    @Override
    public void showAd(IObjectWrapper bundle, String id) {
    }

    @Override
    public void stop() {
    }
}
