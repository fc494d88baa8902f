/*
 * Android IInterface subtype that declares no methods of its own.
 */
package app.core.internal;

import android.os.IInterface;

public interface RemoteService3
        extends IInterface {
}
