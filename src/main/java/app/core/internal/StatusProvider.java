/*
 * Interface reporting readiness and exposing a ByteTransformer as status.
 */
package app.core.internal;

public interface StatusProvider {
    boolean isReady();

    ByteTransformer getStatus();
}
