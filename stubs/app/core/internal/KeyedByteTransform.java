// Adapter to the served Tink's AES-CMAC PRF (com.google.crypto.tink.subtle.PrfAesCmac), under the name the app's renamed copy of Tink uses: the CMAC (RFC 4493) of the data under an AES key, cut to the asked length.
package app.core.internal;

import com.google.crypto.tink.subtle.PrfAesCmac;

import java.security.GeneralSecurityException;

public final class KeyedByteTransform implements ByteTransform {
    private final PrfAesCmac prf;

    public KeyedByteTransform(byte[] keyBytes) throws GeneralSecurityException {
        this.prf = new PrfAesCmac(keyBytes);
    }

    @Override
    public byte[] transform(byte[] data, int outputLength) throws GeneralSecurityException {
        return prf.compute(data, outputLength);
    }
}
