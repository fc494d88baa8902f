package app.core.internal;

public final class ForwardingConsumer implements ResultCallback13 {
    public final StateSnapshot owner;

    @Override
    public final void onResult(Object obj) {
        fb0 target = (fb0) obj;
        // Value is not used.
        int i = ConsumerConstants.VALUE;
        target.handle(owner.value);
    }

    public ForwardingConsumer(StateSnapshot stateSnapshot) {
        this.owner = stateSnapshot;
    }
}
