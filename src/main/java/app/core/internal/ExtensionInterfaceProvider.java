/*
 * Returns the holder's extension, read again on each get and passed through
 * Preconditions.checkNotNull before it is returned.
 */
package app.core.internal;

public final class ExtensionInterfaceProvider implements DependencyProvider {
    public final ExtensionHolder source;

    public ExtensionInterfaceProvider(ExtensionHolder holder) {
        this.source = holder;
    }

    @Override
    public final Object get() {
        TaskListener extension = this.source.extension;
        Preconditions.checkNotNull(extension);
        return extension;
    }
}
