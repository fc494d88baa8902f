package app.core.internal;

/** The message marker under the name some messages use: see {@link DynamicMessage}. */
public interface MessageShape extends DynamicMessage {
}
