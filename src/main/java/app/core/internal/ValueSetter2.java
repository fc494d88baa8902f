/*
 * A callback that writes source.value into the Bundleable result it receives, using the mode fixed
 * at construction.
 */
package app.core.internal;

public final class ValueSetter2 implements ResultCallback13 {
    public final ValueSource source;
    public final int mode;

    public ValueSetter2(ValueSource sourceHolder, int mode) {
        this.source = sourceHolder;
        this.mode = mode;
    }

    @Override
    public final void onResult(Object obj) {
        // The result must be a Bundleable, or the cast throws ClassCastException. source.value is
        // read when the callback fires, not at construction.
        Bundleable bundleable = (Bundleable) obj;
        int i = ChannelState2.defaultMode;
        bundleable.putValue(source.value, mode);
    }
}
