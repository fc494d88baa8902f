/*
 * Wraps one KeyProvider chosen at construction and forwards every lookup to it; two shared
 * instances are built when the class loads, one over DefaultProviderEngine and one over
 * MacFactory. The constructor picks ProviderFallback when LoggingFlags is enabled, and otherwise
 * ProviderLookup or CipherAdapter depending on whether a system property equals an expected
 * string. getProviders is static and does not depend on the chosen engine.
 */
package app.core.internal;

import java.security.GeneralSecurityException;
import java.security.Provider;
import java.security.Security;
import java.util.ArrayList;
import java.util.List;

import app.listeners.StringDecryptor;

/**
 * Picks a {@link KeyProvider} for an engine depending on the runtime flags and a system
 * property, and looks up installed security providers by name.
 */
public final class SecurityProviders {
    /**
     * Set once by the constructor; lookup delegates to it.
     */
    public final KeyProvider impl;

    /**
     * Created during class initialization, so the flag and property are read at that moment and
     * later changes to either do not affect these two instances.
     */
    public static final SecurityProviders defaultInstance = new SecurityProviders(
            new DefaultProviderEngine()
    );

    public static final SecurityProviders fallbackInstance = new SecurityProviders(
            new MacFactory()
    );

    // Repeated flag and property checks whose results are not used.
    static {
        if (!LoggingFlags.isEnabled()) {
            String key = StringDecryptor.decrypt("");
            StringDecryptor.decrypt("").equals(System.getProperty(key));
        }
        if (!LoggingFlags.isEnabled()) {
            String key = StringDecryptor.decrypt("");
            StringDecryptor.decrypt("").equals(System.getProperty(key));
        }
        if (!LoggingFlags.isEnabled()) {
            String key = StringDecryptor.decrypt("");
            StringDecryptor.decrypt("").equals(System.getProperty(key));
        }
        if (!LoggingFlags.isEnabled()) {
            String key = StringDecryptor.decrypt("");
            StringDecryptor.decrypt("").equals(System.getProperty(key));
        }
        if (!LoggingFlags.isEnabled()) {
            String key = StringDecryptor.decrypt("");
            StringDecryptor.decrypt("").equals(System.getProperty(key));
        }
    }

    public SecurityProviders(CipherFactory provider) {
        // The property is read only when LoggingFlags is disabled; if it is unset, getProperty
        // returns null, equals gives false and CipherAdapter is chosen.
        if (!LoggingFlags.isEnabled()) {
            String key = StringDecryptor.decrypt("");
            impl = StringDecryptor.decrypt("").equals(System.getProperty(key))
                    ? new ProviderLookup(provider)
                    : new CipherAdapter(provider);
        } else {
            impl = new ProviderFallback(provider);
        }
    }

    /**
     * Looks up each name in order and skips names with no installed provider, so the result keeps
     * the given order; for example, two names of which only the second is installed give a
     * one-element list, and no names give an empty list.
     */
    public static List getProviders(
            String... cipher) {
        ArrayList<Provider> list = new ArrayList();
        for (int i = 0;
             i < cipher.length;
             i++) {
            Provider provider =
                    Security.getProvider(cipher[i]);
            if (provider != null) {
                list.add(provider);
            }
        }
        return list;
    }

    /**
     * A GeneralSecurityException from the selected KeyProvider passes straight to the caller.
     */
    public final Object lookup(String input)
            throws GeneralSecurityException {
        return impl.lookupKey(input);
    }
}
