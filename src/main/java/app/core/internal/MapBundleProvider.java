package app.core.internal;

import app.listeners.StringTables;

public final class MapBundleProvider implements DependencyProvider {
    public final ValueSupplier7 provider;

    @Override
    public final Object get() {
        String value = (String) this.provider.get();
        TimingRecorder recorder = new TimingRecorder();
        recorder.properties.put(StringTables.Lookup.StringDecryptor.decrypt(""), value);
        return recorder;
    }

    public MapBundleProvider(ValueSupplier7 supplier) {
        this.provider = supplier;
    }
}
