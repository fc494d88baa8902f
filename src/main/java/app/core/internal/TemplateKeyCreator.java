package app.core.internal;

import java.security.GeneralSecurityException;

/** The primitive constructor of the AES-CMAC key (KeyTemplateRegistry): its MAC, a KeysetPrimitive over the key. */
public final class TemplateKeyCreator implements KeyTypeFactory {
    public static final TemplateKeyCreator INSTANCE = new TemplateKeyCreator();

    @Override
    public final Object create(KeyFormatParams key) throws GeneralSecurityException {
        return new KeysetPrimitive((KeyDescriptor) key);
    }
}
