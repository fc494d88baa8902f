package app.core.internal;

import java.security.GeneralSecurityException;

/** Tink's key creation function: a new key for the parameters, with the id it must carry (null: none). */
public interface KeyCreationFunction {
    KeyFormatParams createKey(BooleanCheck parameters, Integer idRequirement) throws GeneralSecurityException;
}
