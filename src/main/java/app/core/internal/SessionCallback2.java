package app.core.internal;

import android.os.IInterface;

import com.google.android.gms.dynamic.IObjectWrapper;

// Binder interface of a mediation adapter's session listener (AbstractCallbackStub2 receives, SessionCallbackProxy sends).
public interface SessionCallback2 extends IInterface {
    void onDetach(IObjectWrapper adContext);

    void onSeek(IObjectWrapper adContext, int position);

    void onRelease(IObjectWrapper adContext);

    void onPlay(IObjectWrapper adContext);

    void onPause(IObjectWrapper adContext);

    void onReady(IObjectWrapper adContext);

    void onAttach(IObjectWrapper adContext, StringIntPair pair);

    void onClose(IObjectWrapper adContext);

    void onError(IObjectWrapper adContext, int code);

    void onResume(IObjectWrapper adContext);

    void onStop(IObjectWrapper adContext);
}
