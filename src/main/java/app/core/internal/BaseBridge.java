/*
 * Abstract base joining BinderBase and RemoteCallbackService; its constructor always passes null
 * to BinderBase.
 */
package app.core.internal;

public abstract class BaseBridge extends BinderBase implements RemoteCallbackService {

    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }

    protected BaseBridge() {
        super(null);
    }
}
