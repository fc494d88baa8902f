/*
 * Empty interface declaring no methods, so implementing it requires nothing.
 */
package ucrop.listener;

public interface Tag {
}
