/*
 * Holds one EventDispatcher4, fixed at construction and exposed as the final state field.
 */
package app.core.internal;

public final class StateHolder2 {
    
    public StateHolder2(EventDispatcher4 coreCallback) {
        this.state = coreCallback;
    }

    public final EventDispatcher4 state;
}
