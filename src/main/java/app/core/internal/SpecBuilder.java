/*
 * Message builder seeded with the LiteMessage2 default instance; the ConfigMarker constructor
 * argument is ignored.
 */
package app.core.internal;

public final class SpecBuilder extends MessageBuilder<LiteMessage2, SpecBuilder> implements DynamicMessage {
    public SpecBuilder() {
        super(LiteMessage2.getDefaultInstance());
    }

    public SpecBuilder(ConfigMarker access) {
        super(LiteMessage2.getDefaultInstance());
    }
}
