/*
 * Empty class; ConnectionManager passes null for it to ConnectionHandlerCallback.
 */
package app.bind.service;

public final class ConnectionKey {
}
