package app.core.internal;

import java.security.GeneralSecurityException;

public final class VerifyPrimitiveWrapper extends KeyTypePair {
    public final PrimitiveFactory primitiveFactory;

    public VerifyPrimitiveWrapper(Class cls, Class cls2, PrimitiveFactory primitiveFactory) {
        super(cls, cls2);
        this.primitiveFactory = primitiveFactory;
    }

    @Override
    public final KeyFormat createPrimitive(RemoteBinderBase remoteBinderBase) throws GeneralSecurityException {
        return this.primitiveFactory.createPrimitive(remoteBinderBase);
    }
}
