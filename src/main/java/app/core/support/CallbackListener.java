/*
 * Binder interface with two callbacks that each receive a wrapped object: verify, which also takes
 * two strings and returns a boolean, and onComplete.
 */
package app.core.support;

import com.google.android.gms.dynamic.IObjectWrapper;

import android.os.IInterface;

public interface CallbackListener extends IInterface {
    boolean verify(IObjectWrapper objectWrapper, String first, String second);

    void onComplete(IObjectWrapper objectWrapper);
}
