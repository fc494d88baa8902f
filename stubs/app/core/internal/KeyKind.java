// Replacement for Tink's LegacyKmsEnvelopeAeadParameters.DekParsingStrategy, renamed into this package by the app's build: which key type an envelope's data-encryption key is parsed as.
package app.core.internal;

public enum KeyKind {
    GCM,
    WRAPPED_STATE,
    CONNECTION,
    CACHED,
    PARAMETERS,
    TYPED
}
