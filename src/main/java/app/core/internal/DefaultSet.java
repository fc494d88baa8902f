package app.core.internal;

// The shared object CoreModule's provider hands to the signal task factories; they read no member of it.
public final class DefaultSet {
}
