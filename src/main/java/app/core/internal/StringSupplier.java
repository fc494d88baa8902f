package app.core.internal;

public final class StringSupplier implements DependencyProvider {
    @Override
    public final Object get() {
        return StringTables.Lookup.StringDecryptor.decrypt("");
    }
}
