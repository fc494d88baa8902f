package app.core.internal;

/** Marks the generated protocol-buffer message classes. */
public interface DynamicMessage {
}
