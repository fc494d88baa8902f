package app.core.internal;

import java.security.GeneralSecurityException;

public interface KeyFactory2 {
    Placeholder8 newKey(KeyFormat keyFormat, Singleton2 singleton2) throws GeneralSecurityException;
}
