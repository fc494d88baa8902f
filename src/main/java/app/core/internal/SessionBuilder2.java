/*
 * Builder that starts from the shared DeviceReport default instance in both constructors.
 */
package app.core.internal;

public final class SessionBuilder2 extends MessageBuilder implements ComponentSupplier {
    public SessionBuilder2() {
        super(DeviceReport.getDefaultInstance());
    }

    public SessionBuilder2(ConfigMarker token) {
        super(DeviceReport.getDefaultInstance());
    }
}
