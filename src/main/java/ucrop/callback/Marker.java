/*
 * Empty marker interface; implementing it adds no methods or behavior.
 */
package ucrop.callback;

public interface Marker {
}
