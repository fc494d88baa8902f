// Replacement for protobuf-lite's WireFormat.JavaType, renamed into this package by the app's build: the Java type a field's values have (ordinals as FieldSet checks them).
package app.core.internal;

public enum Wrapper2 {
    INT,
    LONG,
    FLOAT,
    DOUBLE,
    BOOLEAN,
    STRING,
    BYTE_STRING,
    ENUM,
    MESSAGE;

    /** The first type (FieldSet reads it only to load the class). */
    public static final Wrapper2 DEFAULT = INT;
}
