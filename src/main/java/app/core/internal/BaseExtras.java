package app.core.internal;

/** Tink's AEAD key: the base of the AEAD key classes (ParamsHolder, AesGcmParameters, DelegatingHolder). */
public abstract class BaseExtras extends Placeholder8 {
}
