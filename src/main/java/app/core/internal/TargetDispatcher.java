/*
 * Listener that sets its stored ProtoList as the settings of every ConfigBuilder it receives.
 */
package app.core.internal;

public final class TargetDispatcher implements EventListener6 {

    public final ProtoList target;

    public TargetDispatcher(ProtoList target) {
        this.target = target;
    }

    @Override
    public final void onEvent(ConfigBuilder configBuilder) {
        configBuilder.setSettings(this.target);
    }
}
