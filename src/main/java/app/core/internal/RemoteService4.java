/*
 * Declares an empty marker interface that extends Android's IInterface without adding methods.
 */
package app.core.internal;

import android.os.IInterface;

public interface RemoteService4 extends IInterface {
}
