package app.metadata.ipc;

import app.core.internal.BinderBase;

/** Base of the local binder stubs (checks the token, then dispatchTransaction). */
public abstract class BaseStub extends BinderBase {
    public BaseStub(String descriptor) {
        super(descriptor);
    }
}
