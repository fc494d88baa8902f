package OooO.OooOO0o.OooO0O0.OooO00o.OooO0Oo.o00000oO.result;

import app.account.service.ServiceInfo;

public final class TelemetryEvent {
    public final ServiceInfo info;
    public final int type;
    public final long priority;
    public final int level;

    public TelemetryEvent(ServiceInfo telemetryData, int i, long j, int i2) {
        this.info = telemetryData;
        this.type = i;
        this.priority = j;
        this.level = i2;
    }
}
