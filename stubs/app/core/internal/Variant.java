// Replacement for Tink's HmacParameters.Variant, renamed into this package by the app's build: the output prefix kind; KIND_FOUR has none.
package app.core.internal;

public enum Variant {
    KIND_ONE,
    KIND_TWO,
    KIND_THREE,
    KIND_FOUR
}
