package app.core.internal;

/** Tink's MAC parameters: the base of the HMAC and AES-CMAC parameter classes (DimensionSpec, RangeSpec). */
public abstract class AbstractRecordBase extends BooleanCheck {
}
