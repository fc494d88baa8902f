package app.core.internal;

import android.os.IInterface;

import app.ads.wrapper.AdContext;

public interface ResultHolder extends IInterface {
    void onError(AdContext adContext, int i);

    void onPlay(AdContext adContext);

    void onSeek(AdContext adContext, int i);

    void onPause(AdContext adContext);

    void onStop(AdContext adContext);

    void onResume(AdContext adContext);

    void onRelease(AdContext adContext);

    void onAttach(AdContext adContext, StringIntPair stringIntPair);

    void onDetach(AdContext adContext);

    void onReady(AdContext adContext);

    void onClose(AdContext adContext);
}
