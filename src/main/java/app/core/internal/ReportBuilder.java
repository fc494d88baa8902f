/*
 * Builder whose constructor seeds it with ConfigProto's default instance.
 */
package app.core.internal;

public final class ReportBuilder extends MessageBuilder implements DynamicMessage {
    public ReportBuilder() {
        super(ConfigProto.getDefaultInstance());
    }
}
