package app.core.internal;

import secure.strings.StringDecoder;

public final class NameSupplier implements DependencyProvider {
    @Override
    public final Object get() {
        return StringDecoder.decode("");
    }
}
