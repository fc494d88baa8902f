// Stand-in for an ad-SDK ad-event listener that the first commit lacks: it ignores every event it is told of.
package app.core.internal;

import ads.banner.internal.ParcelableInfo;

public final class AbsentAdListener implements ReadyListener2, ResultListener3 {

    @Override
    public void onReady(ParcelableInfo info) {
    }

    @Override
    public void onFrame(Request2 frame) {
    }

    @Override
    public void onHeader(SessionPair header) {
    }
}
