/*
 * Extends ItemList and adds no methods of its own.
 */
package app.core.internal;

public interface ServiceSpec extends ItemList {
}
