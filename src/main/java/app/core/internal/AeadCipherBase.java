/*
 * Decrypts and authenticates ChaCha20-Poly1305 style messages whose last 16 bytes are the tag.
 * Subclasses supply createStream; the constructor builds a cipher stream at counter 1 and a MAC
 * stream at counter 0. decrypt first checks the tag over the associated data and ciphertext, and
 * only then XORs the keystream to produce the plaintext.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;

import javax.crypto.AEADBadTagException;

import app.ui.helper.util.UiHelper;

public abstract class AeadCipherBase {
    public final ChaCha20Core cipherCore;
    public final ChaCha20Core macCore;

    public AeadCipherBase(byte[] key) throws GeneralSecurityException {
        // Construction fails unless Preconditions.isFipsCompatible(1) holds.
        if (!Preconditions.isFipsCompatible(1)) {
            throw new GeneralSecurityException(StringDecryptor.decrypt(""));
        }
        this.cipherCore = createStream(key, 1);
        this.macCore = createStream(key, 0);
    }

    public abstract ChaCha20Core createStream(byte[] key, int counter) throws InvalidKeyException;

    public final byte[] decrypt(ByteBuffer ciphertext, byte[] nonce, byte[] associatedData) throws GeneralSecurityException {
        if (ciphertext.remaining() < 16) {
            throw new GeneralSecurityException(StringDecryptor.decrypt(""));
        }
        int position = ciphertext.position();
        byte[] tag = new byte[16];
        ((Buffer) ciphertext).position(ciphertext.limit() - 16);
        ciphertext.get(tag);
        ((Buffer) ciphertext).position(position);
        ((Buffer) ciphertext).limit(ciphertext.limit() - 16);
        if (associatedData == null) {
            associatedData = new byte[0];
        }
        try {
            // The first 32 bytes of the counter-0 block form the one-time MAC key.
            ByteBuffer macKeyBlock = this.macCore.keystreamBlock(nonce, 0);
            byte[] macKey = new byte[32];
            macKeyBlock.get(macKey);
            int paddedAadLength = associatedData.length;
            // Both parts are zero-padded to a multiple of 16 bytes. For example, 12 bytes of
            // associated data pad to 16 and 70 bytes of ciphertext pad to 80, so the lengths start
            // at offset 96 and the MAC input is 112 bytes.
            int aadRemainder = paddedAadLength & 15;
            if (aadRemainder != 0) {
                paddedAadLength = (16 - aadRemainder) + paddedAadLength;
            }
            int ciphertextLength = ciphertext.remaining();
            int ciphertextRemainder = ciphertextLength % 16;
            int paddedCiphertextLength = ciphertextLength;
            if (ciphertextRemainder != 0) {
                paddedCiphertextLength = (16 - ciphertextRemainder) + ciphertextLength;
            }
            int lengthsOffset = paddedAadLength + paddedCiphertextLength;
            int macInputLength = lengthsOffset + 16;
            ByteBuffer macInput = ByteBuffer.allocate(macInputLength).order(ByteOrder.LITTLE_ENDIAN);
            macInput.put(associatedData);
            ((Buffer) macInput).position(paddedAadLength);
            macInput.put(ciphertext);
            ((Buffer) macInput).position(lengthsOffset);
            // The two unpadded lengths close the MAC input as little-endian 64-bit values.
            macInput.putLong((long) associatedData.length);
            macInput.putLong((long) ciphertextLength);
            if (!MessageDigest.isEqual(Preconditions.poly1305Mac(macKey, macInput.array()), tag)) {
                throw new GeneralSecurityException(StringDecryptor.decrypt(""));
            }
        } catch (GeneralSecurityException e) {
            throw new AEADBadTagException(e.toString());
        }
        ((Buffer) ciphertext).position(position);
        ByteBuffer output = ByteBuffer.allocate(ciphertext.remaining());
        // The nonce length must equal getRounds(), or decryption throws. For 130 bytes, blockCount
        // is 2 and the loop XORs 64, 64 and 2 bytes; for 128 bytes the last pass XORs 0 bytes.
        if (nonce.length == this.cipherCore.getRounds()) {
            int remaining = ciphertext.remaining();
            int blockCount = remaining / 64;
            for (int block = 0; block < blockCount + 1; block++) {
                // Keystream blocks count up from cipherCore.counter, one block per 64 bytes.
                ByteBuffer keystream = this.cipherCore.keystreamBlock(nonce, this.cipherCore.counter + block);
                if (block == blockCount) {
                    Preconditions.xorKeystream(output, ciphertext, keystream, remaining % 64);
                } else {
                    Preconditions.xorKeystream(output, ciphertext, keystream, 64);
                }
            }
            return output.array();
        }
        throw new GeneralSecurityException(UiHelper.concat("", new StringBuilder(), this.cipherCore.getRounds()));
    }
}
