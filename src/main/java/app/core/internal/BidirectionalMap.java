package app.core.internal;

import java.security.GeneralSecurityException;
import java.util.Map;

/**
 * Tink's two-way converter between a proto enum and its Java counterpart, renamed into this package (KeyTemplates3:
 * output prefix type <-> variant, hash enum <-> hash type): built from the proto-to-Java and the Java-to-proto maps.
 */
public final class BidirectionalMap {
    public final Map fromProto;
    public final Map toProto;

    public BidirectionalMap(Map fromProto, Map toProto) {
        this.fromProto = fromProto;
        this.toProto = toProto;
    }

    /** The proto value of a Java value. */
    public final Object lookup(Object value) throws GeneralSecurityException {
        Object result = this.toProto.get(value);
        if (result == null) {
            throw new GeneralSecurityException("no proto value for " + value);
        }
        return result;
    }

    /** The Java value of a proto value. */
    public final Object fromProtoValue(Object protoValue) throws GeneralSecurityException {
        Object result = this.fromProto.get(protoValue);
        if (result == null) {
            throw new GeneralSecurityException("no value for proto value " + protoValue);
        }
        return result;
    }
}
