package app.core.internal;

public final class LoadWorker extends KeyBuilder implements DynamicMessage {
    public LoadWorker() {
        super(LoveTalkCallback.getDefaultInstance());
    }
}
