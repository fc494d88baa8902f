/*
 * Connects the owning RemoteServiceHolder when it becomes active, and disconnects it through the
 * holder's static disconnect when it becomes inactive.
 */
package app.core.internal;

public final class ActiveStateAdapter implements ActiveListener {

    public final RemoteServiceHolder owner;

    public ActiveStateAdapter(RemoteServiceHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void onActiveChanged(boolean isActive) {
        if (isActive) {
            owner.connect();
        } else {
            RemoteServiceHolder.disconnect(owner);
        }
    }
}
