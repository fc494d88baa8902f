package app.core.internal;

public final class PairHolder3 {
    public final Request2 config;
    public final ResultHandler handler;

    public PairHolder3(Request2 config, ResultHandler handler) {
        this.config = config;
        this.handler = handler;
    }
}
