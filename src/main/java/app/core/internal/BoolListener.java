/*
 * Callback that receives a single boolean, named allowed, when notified.
 */
package app.core.internal;

public interface BoolListener {
    void onChanged(final boolean allowed);
}
