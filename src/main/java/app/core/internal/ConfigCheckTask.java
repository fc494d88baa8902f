/*
 * Background check on the shared settings store. It reads a flag under the store's lock, after
 * awaitInitialization, so it sees loaded data. If the flag is on, it reads the stored value the
 * same way and asks the config checker whether that value is up to date for the context and
 * version name in the init params. If not, it switches the flag off and resets the stored value.
 */
package app.core.internal;

import ads.webview.client.AppContainer;
import app.ads.browser.util.SettingsStore;

import java.util.Objects;

public final class ConfigCheckTask implements Runnable {
    public final InitParams params;

    public ConfigCheckTask(InitParams initParams) {
        this.params = initParams;
    }

    @Override
    public final void run() {
        InitParams initParams = this.params;
        Objects.requireNonNull(initParams);
        AppContainer container = AppContainer.INSTANCE;
        SettingsStore settings = (SettingsStore) container.settingsProvider.get();
        settings.awaitInitialization();
        boolean enabled;
        // The lock guards only the single read, so the flag and the value are read in separate
        // critical sections, not as one snapshot.
        synchronized (settings.lock) {
            enabled = settings.configCheckEnabled;
        }
        if (enabled) {
            SettingsStore settings2 = (SettingsStore) container.settingsProvider.get();
            settings2.awaitInitialization();
            String value;
            synchronized (settings2.lock) {
                value = settings2.configValue;
            }
            if (!container.configChecker.isUpToDate(initParams.context, value, initParams.config.versionName)) {
                ((SettingsStore) container.settingsProvider.get()).setConfigCheckEnabled(false);
                ((SettingsStore) container.settingsProvider.get()).setConfigValue("");
            }
        }
    }
}
