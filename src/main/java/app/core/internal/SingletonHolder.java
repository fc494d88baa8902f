// Stand-in for the Tink AES-CTR-HMAC key-deriver instance Presets registers, which the first commit lacks: like the other Marker20 instances it holds nothing.
package app.core.internal;

public final class SingletonHolder implements Marker20 {
    public static final SingletonHolder INSTANCE = new SingletonHolder();
}
