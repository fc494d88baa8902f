/*
 * Message builder seeded with the default EmptyMessage2 instance.
 */
package app.core.internal;

public final class ReportBuilder2 extends MessageBuilder implements ComponentSupplier {
    public ReportBuilder2() {
        super(EmptyMessage2.getDefaultInstance());
    }
}
