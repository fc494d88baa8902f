package app.core.internal;

import java.security.GeneralSecurityException;

/** Tink's parameters parsing function: the parameters a serialized form stands for. */
public interface KeyManager {
    BooleanCheck createKey(KeyFormat format) throws GeneralSecurityException;
}
