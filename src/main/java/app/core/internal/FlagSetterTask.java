/*
 * Runnable that marks its OwnerState as ready when run; it only ever sets the flag, never clears
 * it.
 */
package app.core.internal;

public final class FlagSetterTask implements Runnable {
    public final OwnerState owner;

    public FlagSetterTask(OwnerState ownerState) {
        this.owner = ownerState;
    }

    @Override
    public final void run() {
        this.owner.ready = true;
    }
}
