// Replacement for protobuf-lite's Internal.EnumLite, renamed into this package by the app's build: a proto enum value with its wire number.
package app.core.internal;

public interface Tagged2 {
    int getNumber();
}
