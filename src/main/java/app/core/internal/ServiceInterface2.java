/*
 * Adds no methods to IInterface, so implementers only supply asBinder.
 */
package app.core.internal;

import android.os.IInterface;

public interface ServiceInterface2 extends IInterface {
}
