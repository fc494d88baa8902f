/*
 * Builder whose constructor seeds it with CrashInfoProto's default instance.
 */
package app.core.internal;

public final class ConfigMessageBuilder extends MessageBuilder implements DynamicMessage {
    public ConfigMessageBuilder() {
        super(CrashInfoProto.getDefaultInstance());
    }
}
