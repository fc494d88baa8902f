/*
 * KeySerializer subclass that passes the byte data and class to its parent and serializes a key
 * format by having the stored KeyManager create a key from it.
 */
package app.core.internal;

import java.security.GeneralSecurityException;

public final class DelegatingPrimitiveWrapper extends KeySerializer {

    public final KeyManager keyManager;

    public DelegatingPrimitiveWrapper(ByteData bytes, Class cls, KeyManager keyManager) {
        super(bytes, cls);
        this.keyManager = keyManager;
    }

    @Override
    public BooleanCheck serialize(KeyFormat format) throws GeneralSecurityException {
        return this.keyManager.createKey(format);
    }

}
