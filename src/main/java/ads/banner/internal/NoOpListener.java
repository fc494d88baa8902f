/*
 * ServiceStub3 in which every method is empty or returns null: registration, notification,
 * dispatch and release calls discard their arguments, so no state is kept between calls.
 */
package ads.banner.internal;

import com.google.android.gms.dynamic.IObjectWrapper;
import app.core.internal.RemoteSettingsService;
import app.core.internal.ServiceStub3;

public final class NoOpListener extends ServiceStub3 {
    @Override
    public final IObjectWrapper lookupHandler(String str) {
        // Returns null for any key, so callers must handle a missing handler.
        return null;
    }

    @Override
    public final void registerCallback(IObjectWrapper adContext) {
    }

    @Override
    public final synchronized void unregisterCallback(IObjectWrapper adContext) {
    }

    @Override
    public final void releaseAll() {
    }

    @Override
    public final void notifyState(IObjectWrapper adContext, int i) {
    }

    @Override
    public final void pingCallback(IObjectWrapper adContext) {
    }

    @Override
    public final void addListener(String str, IObjectWrapper adContext) {
    }

    @Override
    public final void dispatchEvent(IObjectWrapper adContext) {
    }

    @Override
    public final void clearListeners(RemoteSettingsService remoteSettingsService) {
    }
}
