package app.core.support;

import app.core.wrapper.ObjectWrapper;

import android.os.IInterface;

public interface CallbackListener extends IInterface {
    boolean verify(ObjectWrapper objectWrapper, String first, String second);

    void onComplete(ObjectWrapper objectWrapper);
}
