/*
 * Carries an AES-GCM key, a nonce, source bytes and a boxed key id, each set once by the
 * constructor into a final field.
 */
package app.core.internal;

public final class AesGcmParameters extends BaseExtras {

  public final AesGcmKey key;
  public final SecureBytes nonce;
  public final ByteData source;
  public final Integer keyId;


  public AesGcmParameters(
          AesGcmKey key,
          SecureBytes nonce,
          ByteData source,
          Integer keyId) {
    this.key = key;
    this.nonce = nonce;
    this.source = source;
    this.keyId = keyId;
  }
}
