// Stand-in for Tink's primitive constructor of the TypedKey keys (KeyParams2) that KeyTypes registers, which the first commit lacks: the AEAD of these keys is not available, so it refuses every key.
package app.core.internal;

import java.security.GeneralSecurityException;

public final class ParamsFactory implements KeyTypeFactory {
    public static final ParamsFactory INSTANCE = new ParamsFactory();

    private ParamsFactory() {
    }

    @Override
    public Object create(KeyFormatParams key) throws GeneralSecurityException {
        throw new GeneralSecurityException("no AEAD for this key type");
    }
}
