/*
 * Callback interface that receives two byte arrays in a single call.
 */
package app.core.internal;

public interface PairCallback {
    void onPairReceived(byte[] pair1, byte[] data);
}
