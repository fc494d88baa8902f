/*
 * Event listener that, on every event, passes its fixed ProtoList target to the given builder's
 * setSettings.
 */
package app.core.internal;

public final class DataBinder implements EventListener6 {
    public final ProtoList target;

    public DataBinder(final ProtoList _target) {
        super();
        this.target = _target;
    }

    @Override
    public final void onEvent(final ConfigBuilder _builder) {
        _builder.setSettings(this.target);
    }
}
