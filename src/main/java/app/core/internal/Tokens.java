/*
 * Fans overlay lifecycle callbacks out to the listener set held by ExecutorRegistry. Each callback
 * is synchronized on this object and hands dispatch an action that invokes the same callback on
 * every listener cast to OverlayCallbacks, so two callbacks never dispatch at once.
 */
package app.core.internal;

import ads.overlay.OverlayCallbacks;

import java.util.Set;

public final class Tokens extends ExecutorRegistry implements OverlayCallbacks {

    public Tokens(Set set) {
        super(set);
    }

    @Override
    public final synchronized void onStart() {
        dispatch(listener -> ((OverlayCallbacks) listener).onStart());
    }

    @Override
    public final synchronized void onStop() {
        dispatch(listener -> ((OverlayCallbacks) listener).onStop());
    }

    @Override
    public final synchronized void onPause() {
        dispatch(listener -> ((OverlayCallbacks) listener).onPause());
    }

    @Override
    public final synchronized void onOrientationChange(int i) {
        // The orientation value is carried into dispatch by an IndexedSetAction instead of a
        // lambda.
        dispatch(new IndexedSetAction(i));
    }

    @Override
    public final synchronized void onResume() {
        dispatch(listener -> ((OverlayCallbacks) listener).onResume());
    }

    @Override
    public final synchronized void onDestroy() {
        dispatch(listener -> ((OverlayCallbacks) listener).onDestroy());
    }
}
