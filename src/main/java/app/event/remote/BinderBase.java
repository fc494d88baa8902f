package app.event.remote;

/** Base of this package's binder stubs (checks the token, then dispatchTransaction). */
public abstract class BinderBase extends app.core.internal.BinderBase {
    public BinderBase(String descriptor) {
        super(descriptor);
    }
}
