package app.core.internal;

import java.security.GeneralSecurityException;

/** Wraps the primitives of a keyset into one primitive (KeysetManager); KeyRegistry keys its wrappers by getKeyClass(). */
public interface PrimitiveAdapter {
    Object wrap(KeyedPrimitiveSet keysetHandle) throws GeneralSecurityException;

    Class getKeyClass();

    Class getPrimitiveClass();
}
