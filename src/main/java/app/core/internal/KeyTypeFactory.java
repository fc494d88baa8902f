/*
 * Creates an object from key format parameters, or throws GeneralSecurityException.
 */
package app.core.internal;

import java.security.GeneralSecurityException;

public interface KeyTypeFactory
{

    public abstract Object create(KeyFormatParams key_format_params)
        throws GeneralSecurityException;
}
