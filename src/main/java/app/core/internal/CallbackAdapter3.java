/*
 * Passes each result, cast to Bundleable, to attach() together with the owner's session.
 */
package app.core.internal;

public final class CallbackAdapter3 implements ResultCallback13 {
    public final ChannelState2 owner;

    public CallbackAdapter3(ChannelState2 owner) {
        this.owner = owner;
    }

    @Override
    public final void onResult(Object result) {
        ((Bundleable) result).attach(owner.session);
    }
}
