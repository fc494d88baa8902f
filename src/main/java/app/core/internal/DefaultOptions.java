/*
 * Message builder that starts from VersionMessage2's default instance.
 */
package app.core.internal;

public final class DefaultOptions extends MessageBuilder implements ComponentSupplier {
    public DefaultOptions() {
        super(VersionMessage2.getDefaultInstance());
    }
}
