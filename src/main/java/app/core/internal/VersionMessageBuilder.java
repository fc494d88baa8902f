/*
 * Each new builder starts from VersionMessage3's shared default instance, handed to
 * MessageBuilder.
 */
package app.core.internal;

/**
 * Builder for {@link VersionMessage3}.
 */
public final class VersionMessageBuilder extends MessageBuilder
        implements DynamicMessage {
    public VersionMessageBuilder() {
        super(VersionMessage3.getDefaultInstance());
    }
}
