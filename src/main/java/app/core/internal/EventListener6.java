package app.core.internal;

/** Writes its part of a diagnostics report into the builder it is handed. */
public interface EventListener6 {
    void onEvent(ConfigBuilder builder);
}
