// Stand-in for the Tink AES-CTR-HMAC key-creator instance Presets holds, which the first commit lacks: it holds nothing.
package app.core.internal;

public final class FallbackFactory implements FallbackMarker {
    public static final FallbackFactory INSTANCE = new FallbackFactory();
}
