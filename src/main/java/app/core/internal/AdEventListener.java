package app.core.internal;

import android.os.IInterface;

/**
 * Binder interface that carries one kind of call, delivering a ServiceInterface2 event.
 */
public interface AdEventListener
        extends IInterface {
    void dispatchEvent(ServiceInterface2 adEvent);
}
