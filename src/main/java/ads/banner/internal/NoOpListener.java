package ads.banner.internal;

import app.core.internal.RemoteSettingsService;
import app.core.internal.ServiceStub3;
import app.mobile.sdk.client.dynamic.AdContext;

public final class NoOpListener extends ServiceStub3 {
    @Override
    public final AdContext getItem(String str) {
        return null;
    }

    @Override
    public final void onAdd(AdContext adContext) {
    }

    @Override
    public final synchronized void onClear(AdContext adContext) {
    }

    @Override
    public final void onInit() {
    }

    @Override
    public final void onMove(AdContext adContext, int i) {
    }

    @Override
    public final void onRemove(AdContext adContext) {
    }

    @Override
    public final void onReplace(String str, AdContext adContext) {
    }

    @Override
    public final void onSelected(AdContext adContext) {
    }

    @Override
    public final void onChanged(RemoteSettingsService remoteSettingsService) {
    }
}
