package app.core.internal;

public final class TaskConfig extends MessageBuilder implements DynamicMessage {
    public TaskConfig() {
        super(RangeSetter.getDefaultInstance());
    }

    public final TaskConfig setOffset(long j) {
        ensureMutable();
        RangeSetter.setOffset((RangeSetter) this.message, j);
        return this;
    }

    public final TaskConfig setIndex(int i) {
        ensureMutable();
        RangeSetter.setIndex((RangeSetter) this.message, i);
        return this;
    }

    public final TaskConfig setTitle(String str) {
        ensureMutable();
        RangeSetter.setTitle((RangeSetter) this.message, str);
        return this;
    }

    public final TaskConfig setUrl(String str) {
        ensureMutable();
        RangeSetter.setUrl((RangeSetter) this.message, str);
        return this;
    }

    public TaskConfig(Placeholder20 placeholder) {
        this();
    }
}
