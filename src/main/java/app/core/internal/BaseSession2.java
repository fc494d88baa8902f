/*
 * Abstract base that joins the binder base with client callbacks, passing null to the superclass
 * constructor.
 */
package app.core.internal;

public abstract class BaseSession2 extends BinderBase implements ClientCallbacks {

    public static final int DEFAULT_FLAGS = 0;

    protected BaseSession2() {
        super(null);
    }
}
