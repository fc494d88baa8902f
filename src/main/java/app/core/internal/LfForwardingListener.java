/*
 * On every event, sets the given ConfigBuilder's settings to the ProtoList captured at
 * construction, so each event receives that same list.
 */
package app.core.internal;

public final class LfForwardingListener implements EventListener6 {
    public final ProtoList lastDeliveredMetrics;

    public LfForwardingListener(ProtoList protoList) {
        this.lastDeliveredMetrics = protoList;
    }

    @Override
    public final void onEvent(ConfigBuilder context) {
        context.setSettings(this.lastDeliveredMetrics);
    }
}
