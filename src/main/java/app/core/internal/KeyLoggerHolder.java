package app.core.internal;

/** Holds the one key logger (AppContainer.keyLoggerHolder; LoggedKeyRunnable asks it for the logger). */
public final class KeyLoggerHolder {
    public final KeyLogger logger = new KeyLogger();

    public final KeyLogger getLogger() {
        return logger;
    }
}
