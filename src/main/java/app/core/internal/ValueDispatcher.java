/*
 * Runnable that, when run, reads the owner's current handle and passes the key and value to its
 * reportMetadata; a null handle means nothing happens.
 */
package app.core.internal;

public final class ValueDispatcher implements Runnable {
    public final String key;
    public final String value;
    public final PostOwner owner;

    public ValueDispatcher(PostOwner owner, String key, String value) {
        this.key = key;
        this.value = value;
        this.owner = owner;
    }

    @Override
    public final void run() {
        Handle target = owner.handle;
        if (target != null) {
            ((CustomVideoView) target).reportMetadata(key, value);
        }
    }
}
