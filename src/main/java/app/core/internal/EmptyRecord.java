/*
 * Builder that starts from the default ConfigMessage18 instance.
 */
package app.core.internal;

public final class EmptyRecord extends MessageBuilder implements DynamicMessage {
    public EmptyRecord() {
        super(ConfigMessage18.getDefaultInstance());
    }
}
