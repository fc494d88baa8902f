package app.core.internal;

/** The primitive type PrimitiveRegistrations.ENTRY_ONE registers: what FipsCheckedPrimitive makes (a marker, like MarkerA). */
public interface FipsPrimitive {
}
