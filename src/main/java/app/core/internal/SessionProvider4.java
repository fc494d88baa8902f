package app.core.internal;

/** One of the components the SDK's AppContainer creates and holds for the process. */
public final class SessionProvider4 {
}
