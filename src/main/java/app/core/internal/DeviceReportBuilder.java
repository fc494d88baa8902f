package app.core.internal;

/** Builder of {@link DeviceReport} messages. */
public final class DeviceReportBuilder extends MessageBuilder implements DynamicMessage {
    public DeviceReportBuilder(ConfigMarker access) {
        super(DeviceReport.getDefaultInstance());
    }
}
