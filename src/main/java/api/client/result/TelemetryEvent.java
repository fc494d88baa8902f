/*
 * Immutable bundle of a ServiceInfo and three numbers; RetryingResultNotifier fills them from the
 * params type, priority and level.
 */
package api.client.result;

import app.account.service.ServiceInfo;

public final class TelemetryEvent {
    public final ServiceInfo serviceInfo;
    public final int version;
    public final long delay;
    public final int maxCount;

    public TelemetryEvent(ServiceInfo telemetryData, int i, long j, int i2) {
        this.serviceInfo = telemetryData;
        this.version = i;
        this.delay = j;
        this.maxCount = i2;
    }
}
