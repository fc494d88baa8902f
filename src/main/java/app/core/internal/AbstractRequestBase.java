/*
 * Abstract base for generated request messages that extends GeneratedMessage and exposes a public
 * FieldSet config.
 */
package app.core.internal;

public abstract class AbstractRequestBase extends GeneratedMessage implements DynamicMessage {
    public FieldSet config;

    public AbstractRequestBase() {
        FieldSet defaults = FieldSet.DEFAULT_INSTANCE;
        throw null;
    }
}
