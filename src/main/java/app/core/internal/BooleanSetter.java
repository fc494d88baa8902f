/*
 * Applies the enabled flag fixed at construction to each result, which must be a Bundleable.
 */
package app.core.internal;

public final class BooleanSetter implements ResultCallback13 {
    public final boolean enabled;
    public BooleanSetter(boolean z) {
        enabled = z;
    }

    @Override
    public final void onResult(Object target) {
        ((Bundleable) target).setEnabled(enabled);
    }
}
