/*
 * Transforms input bytes by trying keyed primitives from a KeyedPrimitiveSet. It first tries those
 * registered under the input's 5-byte prefix, applied to the rest of the input, then those under
 * the empty key, applied to the whole input. The first primitive that succeeds wins; a
 * GeneralSecurityException from one is swallowed and the next is tried.
 */
package app.core.internal;

import app.listeners.StringDecryptor;


import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.List;

public final class PrefixedAeadDecryptor implements ByteTransformer {
    public final KeyedPrimitiveSet keyset;

    public PrefixedAeadDecryptor(KeyedPrimitiveSet keyedPrimitiveSet) {
        this.keyset = keyedPrimitiveSet;
        // Only a non-empty registry triggers the two create calls, made on the factory held by
        // StateHolder3 or on its REFERENCE fallback when none is held.
        if (!keyedPrimitiveSet.registry.map.isEmpty()) {
            RequestFactory5 requestFactory5 = (RequestFactory5) StateHolder3.INSTANCE.holder.get();
            if (requestFactory5 == null) {
                requestFactory5 = StateHolder3.REFERENCE;
            }
            GroupedResult buildKeyInfo = KeyInfoBuilder.buildKeyInfo(keyedPrimitiveSet);
            requestFactory5.create(buildKeyInfo, StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
            requestFactory5.create(buildKeyInfo, StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        }
    }

    @Override
    public final byte[] transform(byte[] input, byte[] extra) throws GeneralSecurityException {
        // Requires more than 5 bytes, so a non-empty payload follows the prefix; a 5-byte input,
        // for example, goes straight to the empty-key primitives.
        if (input.length > 5) {
            byte[] prefix = Arrays.copyOf(input, 5);
            byte[] payload = Arrays.copyOfRange(input, 5, input.length);
            for (KeyWrapper keyWrapper : (List<KeyWrapper>) this.keyset.getByKey(prefix)) {
                try {
                    return ((ByteTransformer) keyWrapper.metadata).transform(payload, extra);
                } catch (GeneralSecurityException ignored) {
                }
            }
        }
        for (KeyWrapper keyWrapper : (List<KeyWrapper>) this.keyset.getByKey(Constants5.EMPTY_BYTES)) {
            try {
                return ((ByteTransformer) keyWrapper.metadata).transform(input, extra);
            } catch (GeneralSecurityException ignored) {
            }
        }
        // Reached when no candidate succeeded, including when both candidate lists are empty.
        throw new GeneralSecurityException(StringDecryptor.decrypt(""));
    }
}
