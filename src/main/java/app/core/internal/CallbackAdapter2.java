/*
 * Bridges a ResultCallback3 to a WrappedValue. Every result, success or not, makes the owner set
 * its result to its own current value, and all four arguments are ignored.
 */
package app.core.internal;

public final class CallbackAdapter2 implements ResultCallback3 {
    public final WrappedValue owner;

    public CallbackAdapter2(WrappedValue owner) {
        this.owner = owner;
    }

    @Override
    public final void onResult(boolean success, int p1, String p2, String p3) {
        WrappedValue target = this.owner;
        target.setResult(target.value);
    }
}
