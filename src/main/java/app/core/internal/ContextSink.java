package app.core.internal;

/** The player part PlaceholderListener stands for; no member of it is called. */
public interface ContextSink {
}
