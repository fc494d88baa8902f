/*
 * Task that detaches the owner's death recipient from its binder, then clears that binder and
 * marks the shared state unbound.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

public final class BinderDeathCleanup extends ErrorReportingRunnable {

    public final BinderHolder owner;

    public BinderDeathCleanup(BinderHolder binderHolder) {
        super();
        this.owner = binderHolder;
    }

    @Override
    public final void performWork() {
        BinderState state = this.owner.state;
        state.logger.log(StringDecryptor.decrypt(""));
        // The binder is read here before it is nulled below, so this unlinking has to come first.
        state.binder.asBinder().unlinkToDeath(state.deathRecipient, 0);
        BinderState current = this.owner.state;
        current.binder = null;
        current.bound = false;
    }
}
