/*
 * Key template source that reads version info JSON once at construction and, on request, returns
 * an already completed future. The future holds a no-op consumer when the config flag is on, and
 * otherwise a writer bound to this provider.
 */
package app.core.internal;

import android.content.Context;

import org.json.JSONObject;

import ads.banner.internal.ParcelHolder;
import com.google.common.util.concurrent.ListenableFuture;

public final class ConfigProvider3 implements KeyTemplateSource {
    public final JSONObject json;

    public ConfigProvider3(Context context) {
        this.json = VersionInfoProvider.getVersionInfo(context);
    }

    @Override // app.core.internal.KeyTemplateSource
    public final ListenableFuture createKey() {
        PrefValue flag = Flags3.JSON_CONFIG_FLAG;
        return Futures.immediateFuture(((Boolean) ParcelHolder.instance.parcelHelpers.get(flag)).booleanValue()
                ? NoOpJsonConsumer.INSTANCE : new JsonValueWriter2(this));
    }

    @Override // app.core.internal.KeyTemplateSource
    public final int getVersion() {
        return 46;
    }
}
