/*
 * Holds a ClientContext together with a label string in two public final fields.
 */
package app.core.internal;

public final class KeyedValue {
    
    public final ClientContext key;
    public final String label;

    public KeyedValue(ClientContext clientContext, String labelText) {
        this.key = clientContext;
        this.label = labelText;
    }
}
