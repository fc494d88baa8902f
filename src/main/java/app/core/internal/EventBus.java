package app.core.internal;

// The Dagger module (no state) whose provides-method CallbackProvider calls, as SessionStore for BwProvider and
// CacheStore for CacheBinding.
public final class EventBus {
}
