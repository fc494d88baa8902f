/*
 * A single no-argument, no-result method; implementers define what release does.
 */
package app.core.internal;

public interface Releasable {
    void release();
}
