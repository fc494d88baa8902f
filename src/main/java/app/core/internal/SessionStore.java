package app.core.internal;

/**
 * A stateless holder: AppContainer keeps one for the process, and the Dagger components (AppComponent3/6/8) create
 * one per component as the module instance their factories take.
 */
public final class SessionStore {
}
