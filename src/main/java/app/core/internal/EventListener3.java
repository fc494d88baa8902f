/*
 * Interface with no methods; PendingRequest only passes it on to TokenRequestHandler.
 */
package app.core.internal;

public interface EventListener3 {
}
