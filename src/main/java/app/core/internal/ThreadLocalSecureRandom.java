/*
 * Gives each thread its own SecureRandom, created lazily on that thread's first get().
 * initialValue tries three algorithm-and-provider name pairs in turn. If all three fail, it tries
 * an algorithm with a provider obtained by reflection. When all four attempts fail, it falls back
 * to the platform default SecureRandom.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import java.lang.reflect.InvocationTargetException;
import java.security.GeneralSecurityException;
import java.security.Provider;
import java.security.SecureRandom;

public final class ThreadLocalSecureRandom extends ThreadLocal {
    @Override
    public final Object initialValue() {
        SecureRandom secureRandom;
        try {
            secureRandom = SecureRandom.getInstance(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        } catch (GeneralSecurityException e) {
            try {
                secureRandom = SecureRandom.getInstance(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
            } catch (GeneralSecurityException e2) {
                try {
                    secureRandom = SecureRandom.getInstance(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                } catch (GeneralSecurityException e3) {
                    try {
                        String decrypt = StringDecryptor.decrypt("");
                        Provider provider = null;
                        try {
                            // The provider is returned by a static no-argument method found by
                            // reflection. Any reflection failure is rewrapped as
                            // GeneralSecurityException, so the enclosing catch treats it like a
                            // missing provider.
                            provider = (Provider) Class.forName(StringDecryptor.decrypt("")).getMethod(StringDecryptor.decrypt(""), new Class[0]).invoke(null, new Object[0]);
                        } catch (ClassNotFoundException | NoSuchMethodException | IllegalArgumentException | InvocationTargetException | IllegalAccessException e4) {
                            throw new GeneralSecurityException(StringDecryptor.decrypt(""), e4);
                        }
                        secureRandom = SecureRandom.getInstance(decrypt, provider);
                    } catch (GeneralSecurityException e4) {
                        // The default constructor ends the chain, so no GeneralSecurityException
                        // leaves initialValue.
                        secureRandom = new SecureRandom();
                    }
                }
            }
        }
        // Drawing one value makes the generator seed itself before the instance is handed to the
        // thread.
        secureRandom.nextLong();
        return secureRandom;
    }
}
