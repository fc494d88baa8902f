package app.core.internal;

import app.listeners.StringDecryptor;

/** Binder base of the client API's transaction-12 object (the proxy side reads FLAGS before unwrapping it). */
public abstract class CallbackServiceStub extends BinderBase implements CallbackService {
    public static final int FLAGS = 0;

    public CallbackServiceStub() {
        super(StringDecryptor.decrypt(""));
    }
}
