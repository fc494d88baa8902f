/*
 * Empty interface with no methods; implementers gain only the type.
 */
package app.core.internal;

public interface Listener4 {
}
