/*
 * Callback that receives a single result object.
 */
package app.core.internal;

public interface ResultCallback13 {
    void onResult(Object obj);
}
