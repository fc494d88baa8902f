// Replacement for Guava's empty ImmutableMap constant, renamed into this package by the app's build: the event
// parameters of an event sent with none.
package app.core.internal;

import com.google.common.collect.ImmutableMap;

import java.util.Map;

public final class ErrorCodes {
    public static final Map DEFAULT = ImmutableMap.of();

    private ErrorCodes() {
    }
}
