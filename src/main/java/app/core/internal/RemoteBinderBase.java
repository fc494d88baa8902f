package app.core.internal;

import android.os.IInterface;

public final class RemoteBinderBase extends BinderProxy implements IInterface {
    protected RemoteBinderBase() {
        super(null, null);
    }
}
