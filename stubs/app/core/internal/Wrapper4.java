// Replacement for protobuf-lite's WireFormat.FieldType, renamed into this package by the app's build: a field's declared type, its Java type and wire type.
package app.core.internal;

public enum Wrapper4 {
    DOUBLE(Wrapper2.DOUBLE, 1),
    FLOAT(Wrapper2.FLOAT, 5),
    INT64(Wrapper2.LONG, 0),
    UINT64(Wrapper2.LONG, 0),
    INT32(Wrapper2.INT, 0),
    FIXED64(Wrapper2.LONG, 1),
    FIXED32(Wrapper2.INT, 5),
    BOOL(Wrapper2.BOOLEAN, 0),
    STRING(Wrapper2.STRING, 2),
    GROUP(Wrapper2.MESSAGE, 3),
    MESSAGE(Wrapper2.MESSAGE, 2),
    BYTES(Wrapper2.BYTE_STRING, 2),
    UINT32(Wrapper2.INT, 0),
    ENUM(Wrapper2.ENUM, 0),
    SFIXED32(Wrapper2.INT, 5),
    SFIXED64(Wrapper2.LONG, 1),
    SINT32(Wrapper2.INT, 0),
    SINT64(Wrapper2.LONG, 0);

    /** The first type (FieldSet reads it only to load the class). */
    public static final Wrapper4 DEFAULT = DOUBLE;

    public final Wrapper2 javaType;
    public final int wireType;

    Wrapper4(Wrapper2 javaType, int wireType) {
        this.javaType = javaType;
        this.wireType = wireType;
    }
}
