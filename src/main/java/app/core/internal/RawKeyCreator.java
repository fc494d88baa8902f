package app.core.internal;

import java.security.GeneralSecurityException;

/** The primitive constructor of the raw AES-CMAC key (KeyTemplateRegistry): its PRF, FipsGuard, for the key. */
public final class RawKeyCreator implements KeyTypeFactory {
    public static final RawKeyCreator INSTANCE = new RawKeyCreator();

    @Override
    public final Object create(KeyFormatParams key) throws GeneralSecurityException {
        return new FipsGuard((KeyDescriptor) key);
    }
}
