package app.core.internal;

public final class ResponseConsumer implements Action2 {
    public final Target source;

    public ResponseConsumer(Target source) {
        this.source = source;
    }

    @Override
    public final void accept(Object callback) {
        Target target = this.source;
        ((AdServiceCallback) callback).onEventReceived(new EventInfo(((NameCodeStub) target).name, ((NameCodeStub) target).code));
    }
}
