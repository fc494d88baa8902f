// Stand-in for the type of the Tink AES-CTR-HMAC key-creator entry Presets holds, which the first commit lacks: nothing is called on it.
package app.core.internal;

public interface FallbackMarker {
}
