/*
 * IInterface proxy whose RemoteProxy2 base is constructed with null for both arguments.
 */
package app.core.internal;

import android.os.IInterface;

public final class RemoteBinderBase extends RemoteProxy2 implements IInterface {
    protected RemoteBinderBase() {
        super(null, null);
    }
}
