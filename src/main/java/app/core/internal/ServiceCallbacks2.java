/*
 * Combines Bundleable, LoadEventListener and Marker12 into one type, adding no members.
 */
package app.core.internal;

public interface ServiceCallbacks2 extends Bundleable, LoadEventListener, Marker12 {
}
