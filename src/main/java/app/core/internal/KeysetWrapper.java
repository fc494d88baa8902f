package app.core.internal;

import java.security.GeneralSecurityException;

/** A PrimitiveAdapter under the member names CodecFactory implements (create, getRequestType, getResultType). */
public interface KeysetWrapper extends PrimitiveAdapter {
    Object create(KeyedPrimitiveSet keyset) throws GeneralSecurityException;

    Class getRequestType();

    Class getResultType();

    @Override
    default Object wrap(KeyedPrimitiveSet keyset) throws GeneralSecurityException {
        return create(keyset);
    }

    @Override
    default Class getKeyClass() {
        return getRequestType();
    }

    @Override
    default Class getPrimitiveClass() {
        return getResultType();
    }
}
