// Stand-in for the ad SDK's reward-result dispatch of EventRouter (the (reward item, tag, value) call on its result
// callback), which the first commit lacks: the callback's type is missing too (nothing sets EventRouter.resultCallbacks),
// so it keeps the three values and calls nothing.
package app.core.internal;

public final class ParcelWriter2 implements Action2 {
    public final EventParams session;
    public final String tag;
    public final String value;

    public ParcelWriter2(EventParams session, String tag, String value) {
        this.session = session;
        this.tag = tag;
        this.value = value;
    }

    @Override
    public final void accept(Object callback) {
    }
}
