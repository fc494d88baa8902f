/*
 * On each get(), creates a new TimingRecorder and puts the string from the wrapped provider into
 * its properties under one fixed key. The provider must yield a String, or the cast throws.
 */
package app.core.internal;

import app.listeners.StringDecryptor;


public final class MapBundleProvider implements DependencyProvider {
    public final Provider5 provider;

    @Override
    public final Object get() {
        String value = (String) this.provider.get();
        TimingRecorder recorder = new TimingRecorder();
        recorder.properties.put(StringDecryptor.decrypt(""), value);
        return recorder;
    }

    public MapBundleProvider(Provider5 supplier) {
        this.provider = supplier;
    }
}
