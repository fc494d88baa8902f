package app.core.internal;

/** The Tink primitive of a keyset KeysetManager wraps (LogInitializer is its wrapped form); no member is called. */
public interface StartupComponent {
}
