// Replacement for protobuf-lite's Internal.EnumVerifier, renamed into this package by the app's build: tells whether an enum number is known.
package app.core.internal;

public interface CodeFilter {
    boolean isValid(int code);
}
