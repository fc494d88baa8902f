/*
 * A ResultCallback13 whose constructor keeps nothing and whose onResult only casts the result, so
 * a non-MediaSourceEventListener throws ClassCastException.
 */
package app.core.internal;

public final class IgnoringResultListener implements ResultCallback13 {
    public IgnoringResultListener(EventHandle handle, Exception exc) {
    }

    @Override
    public final void onResult(Object obj) {
        MediaSourceEventListener listener = (MediaSourceEventListener) obj;
    }
}
