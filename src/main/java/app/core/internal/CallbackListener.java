/*
 * Single-method callback interface that receives an EventDispatcher6 when invoked.
 */
package app.core.internal;

public interface CallbackListener {

    void onCallback(EventDispatcher6 callback);
}
