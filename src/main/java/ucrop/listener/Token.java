/*
 * Empty interface with no methods; GestureViewWrapper implements it.
 */
package ucrop.listener;

public interface Token {
}
