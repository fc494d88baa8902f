/*
 * Holds an EventListener3 and a RequestDispatcher, each set once in the constructor.
 */
package app.core.internal;

public final class ConfigPair2 {
    public final EventListener3 first;
    public final RequestDispatcher second;

    public ConfigPair2(EventListener3 first, RequestDispatcher second) {
            this.first = first;
            this.second = second;
        }
}
