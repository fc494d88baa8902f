/*
 * Lifecycle callback that ignores start and, on stop, sends empty message 2 to the owner's
 * handler, cast to HandlerMessagePool.
 */
package app.core.internal;

public final class PlayerCallback2 implements LifecycleCallbacks {
    public final PlayerHolder owner;

    public PlayerCallback2(PlayerHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
        ((HandlerMessagePool) this.owner.handler).sendEmptyMessage(2);
    }
}
