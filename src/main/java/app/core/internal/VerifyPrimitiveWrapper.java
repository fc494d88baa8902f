/*
 * Key-type pair that passes createPrimitive through to the ParametersSerializer given at
 * construction, with both class types registered in KeyTypePair.
 */
package app.core.internal;

import java.security.GeneralSecurityException;

public final class VerifyPrimitiveWrapper extends KeyTypePair {
    public final ParametersSerializer primitiveFactory;

    public VerifyPrimitiveWrapper(Class cls, Class cls2, ParametersSerializer primitiveFactory) {
        super(cls, cls2);
        this.primitiveFactory = primitiveFactory;
    }

    @Override
    public final KeyFormat createPrimitive(BooleanCheck remoteBinderBase) throws GeneralSecurityException {
        return this.primitiveFactory.createKey(remoteBinderBase);
    }
}
