package app.core.internal;

import app.listeners.StringDecryptor;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;

public final class CipherHolder2 extends ThreadLocal {
    @Override
    public final Object initialValue() {
        try {
            SecurityProviders providers = SecurityProviders.CIPHER;
            String transformation = StringDecryptor.decrypt("");
            return (Cipher) providers.engine.getInstance(transformation);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
