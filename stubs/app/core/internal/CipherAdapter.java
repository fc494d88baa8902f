// Replacement for Tink's EngineFactory default policy, renamed into this package by the app's build: asks the engine with the platform's default provider.
package app.core.internal;

import java.security.GeneralSecurityException;

public final class CipherAdapter implements KeyProvider {
    public final CipherFactory engine;

    public CipherAdapter(CipherFactory engine) {
        this.engine = engine;
    }

    @Override
    public Object lookupKey(String algorithm) throws GeneralSecurityException {
        return engine.createCipher(algorithm, null);
    }
}
