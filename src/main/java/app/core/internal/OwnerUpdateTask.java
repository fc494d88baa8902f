/*
 * Builds fresh request parameters from the owner's appContext and config, then registers them with
 * the owner's monitor through StateRegistry.register. Registration holds owner.stateLock, while
 * the parameters are built outside it. An IllegalArgumentException is logged as a warning and not
 * rethrown.
 */
package app.core.internal;

import ads.webview.client.AppContainer;
import app.ads.browser.util.BackgroundTask;
import app.listeners.StringDecryptor;

public final class OwnerUpdateTask extends BackgroundTask {
    public final SdkInitializer owner;

    public OwnerUpdateTask(SdkInitializer fetcher) {
        super();
        owner = fetcher;
    }

    @Override
    public final void execute() {
        RequestParamsBuilder updatedState = new RequestParamsBuilder(
                owner.appContext, owner.config);
        synchronized (owner.stateLock) {
            try {
                StateRegistry registry = AppContainer.INSTANCE.registry;
                StateRegistry.register(owner.monitor, updatedState);
            } catch (IllegalArgumentException e) {
                Logger2.warnWithThrowable(
                        StringDecryptor.decrypt(""), e);
            }
        }
    }
}
