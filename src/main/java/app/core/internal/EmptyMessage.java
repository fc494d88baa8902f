/*
 * Builder tied to the default MetricsMessage2; the second constructor ignores its argument.
 */
package app.core.internal;

public final class EmptyMessage extends MessageBuilder implements DynamicMessage {
    public EmptyMessage() {
        super(MetricsMessage2.getDefaultInstance());
    }

    public EmptyMessage(Placeholder10 placeholder10) {
        super(MetricsMessage2.getDefaultInstance());
    }
}
