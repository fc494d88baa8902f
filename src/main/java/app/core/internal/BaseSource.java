/*
 * Abstract base for service-interface classes; it exposes a zero NONE constant and passes null to
 * the BinderBase constructor.
 */
package app.core.internal;

public abstract class BaseSource extends BinderBase implements ServiceInterface3 {
    public static final int NONE;

    static {
        NONE = 0;
    }

    protected BaseSource() {
        super(null);
    }
}
