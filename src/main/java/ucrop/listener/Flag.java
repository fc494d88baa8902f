/*
 * Empty interface with no methods; UCropViewWrapper implements it.
 */
package ucrop.listener;

public interface Flag {
}
