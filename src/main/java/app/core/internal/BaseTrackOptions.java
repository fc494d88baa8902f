package app.core.internal;

/** The binder stub side of RemoteAttachable; AdInterfaceConverter reads its constant when it converts a binder. */
public abstract class BaseTrackOptions extends BinderBase implements RemoteAttachable {

    public static final int NO_VALUE = 0;

    protected BaseTrackOptions() {
        super(null);
    }
}
