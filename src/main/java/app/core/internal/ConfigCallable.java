package app.core.internal;

import ads.banner.internal.ParcelHolder;
import ads.webview.client.AppContainer;

import java.util.concurrent.Callable;

public final class ConfigCallable implements Callable {
    public final SignalTaskProvider source;

    @Override
    public final Object call() {
        SignalTaskProvider provider = this.source;
        String str = null;
        if (((Boolean) ParcelHolder.instance.parcelHelpers.check(ConfigKeys.ENABLED)).booleanValue()) {
            FlagKey flagKey = ConfigKeys.FALLBACK_KEY;
            ParcelHolder holder = ParcelHolder.instance;
            if (((Boolean) holder.parcelHelpers.check(flagKey)).booleanValue() || provider.listeners.contains(StringTables.Lookup.StringDecryptor.decrypt("")) || provider.listeners.contains(StringTables.Lookup.StringDecryptor.decrypt("")) || provider.listeners.contains(StringTables.Lookup.StringDecryptor.decrypt("")) || provider.listeners.contains(StringTables.Lookup.StringDecryptor.decrypt(""))) {
                ((OverlayLookup) AppContainer.instance.overlay).getClass();
                if (((Boolean) holder.parcelHelpers.check(ConfigKeys.ENABLED)).booleanValue()) {
                    str = (String) OverlayLookup.lookup(DescriptorProvider.INSTANCE);
                }
                return new BundleValueWriter(str);
            }
        }
        return new BundleValueWriter(null);
    }

    public ConfigCallable(SignalTaskProvider provider) {
        this.source = provider;
    }
}
