// Replacement for Guava's LazyLogger, renamed into this package by the app's build: the java.util.logging logger of a class, made on first use.
package app.core.internal;

import java.util.logging.Logger;

public final class LoggerWrapper {
    private final String name;
    private volatile Logger logger;

    public LoggerWrapper(Class owner) {
        this.name = owner.getName();
    }

    public Logger getLogger() {
        Logger result = logger;
        if (result == null) {
            result = Logger.getLogger(name);
            logger = result;
        }
        return result;
    }
}
