// Stand-in for the ad SDK's custom click-gesture listener of the native-ad view delegate (ViewTracker2 builds it when
// the engine asks for a gesture), which the first commit lacks: it recognises no gesture and reports nothing.
package app.core.internal;

import android.view.GestureDetector;

public final class TouchGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final Decoder engine;
    public final ViewTracker2 delegate;

    public TouchGestureListener(Decoder engine, ViewTracker2 delegate) {
        this.engine = engine;
        this.delegate = delegate;
    }
}
