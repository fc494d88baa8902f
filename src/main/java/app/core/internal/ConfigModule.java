/*
 * Message builder seeded with SettingsProto's default instance and no other members.
 */
package app.core.internal;

public final class ConfigModule extends MessageBuilder implements ComponentSupplier {
    public ConfigModule() {
        super(SettingsProto.getDefaultInstance());
    }
}
