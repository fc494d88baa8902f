/*
 * Message builder preset to TokenMessage's default instance, adding nothing more.
 */
package app.core.internal;

public final class LoadWorker extends MessageBuilder implements DynamicMessage {
    public LoadWorker() {
        super(TokenMessage.getDefaultInstance());
    }
}
