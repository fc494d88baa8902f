// Stand-in for the Tink HMAC key serializer instance PrimitiveRegistrations registers, which the first commit lacks: like the other Marker20 instances it holds nothing.
package app.core.internal;

public final class Marker20Holder implements Marker20 {
    public static final Marker20Holder INSTANCE = new Marker20Holder();
}
