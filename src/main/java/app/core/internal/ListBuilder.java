/*
 * Builder for ListMessage that starts from its shared default instance.
 */
package app.core.internal;

public final class ListBuilder extends MessageBuilder implements DynamicMessage {
    public ListBuilder() {
        super(ListMessage.getDefaultInstance());
    }
}
