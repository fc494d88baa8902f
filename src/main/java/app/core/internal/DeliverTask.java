/*
 * Deferred action that, when called, hands the stored TaggedSource to the owner dispatcher's
 * target through deliver.
 */
package app.core.internal;

public final class DeliverTask implements ThrowingAction {

    public final SourceDispatcher owner;
    public final TaggedSource item;

    public DeliverTask(final SourceDispatcher owner, final TaggedSource item) {
        super();
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void call() {
        this.owner.target.deliver(this.item);
    }
}
