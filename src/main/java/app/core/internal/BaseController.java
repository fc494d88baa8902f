/*
 * Abstract base combining BinderBase with IRemoteProvider; the parent is always constructed with
 * null.
 */
package app.core.internal;

public abstract class BaseController extends BinderBase implements IRemoteProvider {

    public static final int DEFAULT_FLAGS = 0;

    protected BaseController() {
        super(null);
    }
}
