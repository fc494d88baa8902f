/*
 * Binder interface with a single callback that delivers one string notification.
 */
package app.core.internal;

import android.os.IInterface;

public interface StringCallback extends IInterface {
    void onNotify(String str);
}
