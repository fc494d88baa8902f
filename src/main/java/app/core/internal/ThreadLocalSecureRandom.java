package app.core.internal;

import java.lang.reflect.InvocationTargetException;
import java.security.GeneralSecurityException;
import java.security.Provider;
import java.security.SecureRandom;

public final class ThreadLocalSecureRandom extends ThreadLocal {
    @Override
    public final Object initialValue() {
        SecureRandom secureRandom;
        try {
            secureRandom = SecureRandom.getInstance(StringTables.Lookup.StringDecryptor.decrypt(""), StringTables.Lookup.StringDecryptor.decrypt(""));
        } catch (GeneralSecurityException e) {
            try {
                secureRandom = SecureRandom.getInstance(StringTables.Lookup.StringDecryptor.decrypt(""), StringTables.Lookup.StringDecryptor.decrypt(""));
            } catch (GeneralSecurityException e2) {
                try {
                    secureRandom = SecureRandom.getInstance(StringTables.Lookup.StringDecryptor.decrypt(""), StringTables.Lookup.StringDecryptor.decrypt(""));
                } catch (GeneralSecurityException e3) {
                    try {
                        String decrypt = StringTables.Lookup.StringDecryptor.decrypt("");
                        Provider provider = null;
                        try {
                            provider = (Provider) Class.forName(StringTables.Lookup.StringDecryptor.decrypt("")).getMethod(StringTables.Lookup.StringDecryptor.decrypt(""), new Class[0]).invoke(null, new Object[0]);
                        } catch (ClassNotFoundException | NoSuchMethodException | IllegalArgumentException | InvocationTargetException | IllegalAccessException e4) {
                            throw new GeneralSecurityException(StringTables.Lookup.StringDecryptor.decrypt(""), e4);
                        }
                        secureRandom = SecureRandom.getInstance(decrypt, provider);
                    } catch (GeneralSecurityException e4) {
                        secureRandom = new SecureRandom();
                    }
                }
            }
        }
        secureRandom.nextLong();
        return secureRandom;
    }
}
