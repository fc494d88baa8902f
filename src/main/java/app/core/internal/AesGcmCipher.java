/*
 * Decrypts GCM ciphertexts laid out as a 12-byte nonce followed by the encrypted bytes and a
 * 16-byte tag, optionally preceded by a fixed prefix. The constructor checks the key size and
 * builds the SecretKey. transform checks and strips the prefix, then decryptWithIv runs the
 * per-thread Cipher from cipherHolder with the optional associated data. verifyTag is a separate
 * known-answer check that runs a given Cipher over the static vectors.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.MessageDigest;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * GCM decryption of ciphertexts that may carry a fixed prefix.
 */
public final class AesGcmCipher implements ByteTransformer {

  /**
   * Fixed test vectors parsed from hex once, when the class loads; within this class only
   * verifyTag reads them.
   */
  public static final byte[] expectedTag;
  public static final byte[] aad;
  public static final byte[] keyBytes;
  public static final byte[] iv;
  public static final byte[] emptyPlaintext;

  static {
    expectedTag = AppUtils.hexToBytes(
        StringDecryptor.decrypt(""));
    aad = AppUtils.hexToBytes(StringDecryptor.decrypt(""));
    keyBytes = AppUtils.hexToBytes(StringDecryptor.decrypt(""));
    iv = AppUtils.hexToBytes(StringDecryptor.decrypt(""));
    emptyPlaintext = AppUtils.hexToBytes(StringDecryptor.decrypt(""));
  }

  // Cipher is not thread safe, so each thread gets its own instance.
  public static final ThreadLocal cipherHolder = new CipherThreadLocal();

  /**
   * Every input to transform must start with these bytes; an empty array turns the check off.
   */
  public final byte[] prefix;
  public final SecretKey secretKey;

  // Decrypts a fixed input with a fixed key and checks the result against the expected bytes.
  public static boolean verifyTag(Cipher cipher) {
    try {
      // Uses a 128-bit tag, with the whole iv array as the nonce.
      GCMParameterSpec spec = new GCMParameterSpec(
          /* tLen= */ 8 * 16, iv, 0, iv.length);

      cipher.init(Cipher.DECRYPT_MODE,
          new SecretKeySpec(keyBytes, StringDecryptor.decrypt("")),
          spec);
      cipher.updateAAD(aad);
      byte[] tag = cipher
          .doFinal(emptyPlaintext, 0, emptyPlaintext.length);
      // A tag mismatch during doFinal throws and lands in the catch, so false covers both wrong
      // output and a failed decryption.
      return MessageDigest.isEqual(tag, expectedTag);
    } catch (GeneralSecurityException ex) {
      return false;
    }
  }

  public final byte[] decryptWithIv(byte[] ciphertext, byte[] associatedData)
      throws GeneralSecurityException {

    Cipher cipherInstance = (Cipher) cipherHolder.get();

    if (cipherInstance == null) {
      throw new GeneralSecurityException(StringDecryptor.decrypt(""));
    }
    int ivSize = 12;
    // The shortest accepted input is 12 + 16 = 28 bytes: a nonce and a tag with no encrypted
    // bytes, which decrypts to an empty array.
    if (ciphertext.length < ivSize + 16) {
      throw new GeneralSecurityException(StringDecryptor.decrypt(""));
    }
    // Extracting iv and tag from ciphertext
    int tLen = 8 * 16;
    // The nonce is the first 12 bytes of the input. The spec is rebuilt on every call, so each
    // decryption re-initialises the per-thread Cipher.
    GCMParameterSpec spec = new GCMParameterSpec(tLen,
        ciphertext, 0, ivSize);

    cipherInstance.init(Cipher.DECRYPT_MODE, secretKey, spec);

    // Null and empty associated data are treated alike: no AAD is fed.
    if (associatedData != null && associatedData.length != 0) {
      cipherInstance.updateAAD(associatedData);
    }
    // Process ct + tag (without iv).
    return cipherInstance.doFinal(ciphertext, ivSize,
        ciphertext.length - ivSize);
  }

  public AesGcmCipher(byte[] keyBytes, byte[] prefix)
      throws InvalidAlgorithmParameterException {
    this.prefix = prefix;
    CipherKeyValidator.checkKeySize(keyBytes.length);
    secretKey = new SecretKeySpec(keyBytes,
        StringDecryptor.decrypt(""));
  }

  /**
   * Decrypts the given bytes, first checking and stripping the prefix if one is set.
   */
  @Override
  public final byte[] transform(byte[] associatedData, byte[] additionalAd)
      throws GeneralSecurityException {

    // With no prefix, the input goes straight to decryptWithIv without a copy.
    if (prefix.length == 0) {
      return decryptWithIv(associatedData, additionalAd);
    }
    if (!ByteUtils.startsWith(prefix, associatedData)) {
      throw new GeneralSecurityException(StringDecryptor.decrypt(""));
    }
    // For example, a 4-byte prefix and a 44-byte input give a 40-byte copy: 12 nonce bytes, 12
    // encrypted bytes and a 16-byte tag, yielding 12 plaintext bytes.
    return decryptWithIv(
        Arrays.copyOfRange(
            associatedData, prefix.length, associatedData.length),
        additionalAd);
  }
}
