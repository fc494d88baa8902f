/*
 * Binder interface of callbacks that each receive the ad context as an IObjectWrapper. The
 * callbacks cover play, pause, seek, stop, resume, release, attach, detach, ready, close and
 * error, and some of them carry an extra int or a StringIntPair.
 */
package app.core.internal;

import android.os.IInterface;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface ResultHolder extends IInterface {
    void onError(IObjectWrapper adContext, int i);

    void onPlay(IObjectWrapper adContext);

    void onSeek(IObjectWrapper adContext, int i);

    void onPause(IObjectWrapper adContext);

    void onStop(IObjectWrapper adContext);

    void onResume(IObjectWrapper adContext);

    void onRelease(IObjectWrapper adContext);

    void onAttach(IObjectWrapper adContext, StringIntPair stringIntPair);

    void onDetach(IObjectWrapper adContext);

    void onReady(IObjectWrapper adContext);

    void onClose(IObjectWrapper adContext);
}
