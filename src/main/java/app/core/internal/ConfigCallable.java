/*
 * Builds a BundleValueWriter. It fills the writer with a string from AdSessionBridge only when the
 * global enabled flag is on and either a fallback flag is on or the provider's listeners contain
 * one of four decrypted keys. In every other case the writer gets null.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import ads.banner.internal.ParcelHolder;
import ads.webview.client.AppContainer;

import java.util.concurrent.Callable;

public final class ConfigCallable implements Callable {
    public final TaskProvider2 source;

    @Override
    public final Object call() {
        TaskProvider2 provider = this.source;
        String str = null;
        if (((Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.ENABLED)).booleanValue()) {
            PrefValue flagKey = Flags3.FALLBACK_KEY;
            ParcelHolder holder = ParcelHolder.instance;
            // The checks short-circuit in order: if the fallback flag is on, the listener lookups
            // are skipped.
            if (((Boolean) holder.parcelHelpers.check(flagKey)).booleanValue() || provider.listeners.contains(StringDecryptor.decrypt("")) || provider.listeners.contains(StringDecryptor.decrypt("")) || provider.listeners.contains(StringDecryptor.decrypt("")) || provider.listeners.contains(StringDecryptor.decrypt(""))) {
                ((AdSessionBridge) AppContainer.INSTANCE.listeners).getClass();
                // The enabled flag is read again here through check() rather than get(), and if it
                // is now off the writer is still built, but with null.
                if (((Boolean) holder.parcelHelpers.check(Flags3.ENABLED)).booleanValue()) {
                    // callSafely runs DescriptorProvider.INSTANCE, and the value it returns is
                    // cast to String.
                    str = (String) AdSessionBridge.callSafely(DescriptorProvider.INSTANCE);
                }
                return new BundleValueWriter(str);
            }
        }
        return new BundleValueWriter(null);
    }

    public ConfigCallable(TaskProvider2 provider) {
        this.source = provider;
    }
}
