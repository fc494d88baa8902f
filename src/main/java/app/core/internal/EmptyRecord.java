package app.core.internal;

public final class EmptyRecord extends KeyBuilder implements DynamicMessage {
    public EmptyRecord() {
        super(ConfigMessage18.getDefaultInstance());
    }
}
