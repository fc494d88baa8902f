// Replacement for Tink's KeyStatus, renamed into this package by the app's build: the status of a keyset entry, which
// CacheKey5 (the monitoring entry) compares by identity; no caller names a status.
package app.core.internal;

public final class CacheCategory {
}
