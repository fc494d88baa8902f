/*
 * Callback interface that tells its implementer about either a failure or readiness.
 */
package app.core.internal;

public interface Callbacks2 {
    void onError();

    void onReady();
}
