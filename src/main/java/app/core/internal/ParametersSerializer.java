package app.core.internal;

import java.security.GeneralSecurityException;

/**
 * Tink's parameters serialization function: the serialized form (a key template) of key parameters.
 * VerifyPrimitiveWrapper registers one per parameters class.
 */
public interface ParametersSerializer {
    KeyFormat createKey(BooleanCheck parameters) throws GeneralSecurityException;
}
