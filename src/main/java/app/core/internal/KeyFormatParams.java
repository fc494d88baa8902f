package app.core.internal;

/** A Tink key as primitive constructors and key creators take it (LegacyProtoKey and the typed keys). */
public interface KeyFormatParams {
}
