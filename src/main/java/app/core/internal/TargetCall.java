/*
 * Callback that binds an EventParams target and two strings ahead of time. When given a
 * ResultListener5 as its result, it calls that listener's onResult with them.
 */
package app.core.internal;

public final class TargetCall implements ResultCallback2 {
    public final EventParams target;
    public final String firstValue;
    public final String secondValue;

    public TargetCall(EventParams target, String firstValue, String secondValue) {
        this.target = target;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    @Override
    public final void onResult(Object firstArgument) {
        ((ResultListener5) firstArgument).onResult(this.target, this.firstValue, this.secondValue);
    }
}
