package ads.banner.internal;

import com.google.android.gms.dynamic.IObjectWrapper;
import app.core.internal.RemoteSettingsService;
import app.core.internal.ServiceStub3;

public final class NoOpListener extends ServiceStub3 {
    @Override
    public final IObjectWrapper getItem(String str) {
        return null;
    }

    @Override
    public final void onAdd(IObjectWrapper adContext) {
    }

    @Override
    public final synchronized void onClear(IObjectWrapper adContext) {
    }

    @Override
    public final void onInit() {
    }

    @Override
    public final void onMove(IObjectWrapper adContext, int i) {
    }

    @Override
    public final void onRemove(IObjectWrapper adContext) {
    }

    @Override
    public final void onReplace(String str, IObjectWrapper adContext) {
    }

    @Override
    public final void onSelected(IObjectWrapper adContext) {
    }

    @Override
    public final void onChanged(RemoteSettingsService remoteSettingsService) {
    }
}
