package app.measurement.service.ipc;

import app.core.internal.BinderBase;

/** Base of this package's binder stubs (checks the token, then dispatchTransaction). */
public abstract class BaseBinder extends BinderBase {
    public BaseBinder(String descriptor) {
        super(descriptor);
    }
}
