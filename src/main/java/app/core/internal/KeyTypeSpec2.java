// Stand-in for the Tink AES-GCM key-deriver instance TypeRegistry2 holds, which the first commit lacks: like the other Marker20 instances it holds nothing.
package app.core.internal;

public final class KeyTypeSpec2 implements Marker20 {
    public static final KeyTypeSpec2 INSTANCE = new KeyTypeSpec2();
}
