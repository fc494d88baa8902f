/*
 * Fluent builder over a TaskUtil message seeded from its default instance. Each setter first calls
 * ensureMutable, then writes one field through TaskUtil's static setter and returns this so that
 * calls can chain.
 */
package app.core.internal;

public final class TaskConfig extends MessageBuilder implements DynamicMessage {
    public TaskConfig() {
        super(TaskUtil.getDefaultInstance());
    }

    public final TaskConfig setOffset(long j) {
        ensureMutable();
        TaskUtil.setOffset((TaskUtil) this.message, j);
        return this;
    }

    public final TaskConfig setIndex(int i) {
        ensureMutable();
        TaskUtil.setIndex((TaskUtil) this.message, i);
        return this;
    }

    public final TaskConfig setTitle(String str) {
        ensureMutable();
        TaskUtil.setTitle((TaskUtil) this.message, str);
        return this;
    }

    public final TaskConfig setUrl(String str) {
        ensureMutable();
        TaskUtil.setUrl((TaskUtil) this.message, str);
        return this;
    }

    public final TaskConfig setState(int i) {
        ensureMutable();
        TaskUtil.setState((TaskUtil) this.message, i);
        return this;
    }

    /**
     * Only makes the message writable, without changing any field.
     */
    public final void prepareWrite() {
        ensureMutable();
    }

    /**
     * The Placeholder20 argument is ignored.
     */
    public TaskConfig(Placeholder20 placeholder) {
        this();
    }
}
