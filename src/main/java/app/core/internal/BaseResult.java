package app.core.internal;

/** Tink's MAC key: its parameters and the output prefix its tags start with (PrimitiveConfig, KeyDescriptor). */
public abstract class BaseResult extends Placeholder8 {
    public abstract AbstractRecordBase getRequest();

    public abstract ByteData getConfig();
}
