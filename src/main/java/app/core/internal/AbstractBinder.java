/*
 * Abstract base whose constructor passes null to its BinderBase parent.
 */
package app.core.internal;

public abstract class AbstractBinder extends BinderBase implements RemoteAttachable {
    public static final int NO_VALUE = 0;

    protected AbstractBinder() {
        super(null);
    }
}
