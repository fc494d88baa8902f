/*
 * Stateless singleton factory that wraps a KeyedPrimitiveSet in a new PrefixedAeadDecryptor on
 * each create call and reports ByteTransformer as both request and result type.
 */
package app.core.internal;

/** Wraps a keyset into a {@link PrefixedAeadDecryptor}. */
public final class CodecFactory implements KeysetWrapper {
  public static final CodecFactory INSTANCE = new CodecFactory();

  @Override
  public Class getRequestType() {
    return ByteTransformer.class;
  }

  @Override
  public Object create(KeyedPrimitiveSet keyset) {
    return new PrefixedAeadDecryptor(keyset);
  }

  @Override
  public Class getResultType() {
    return ByteTransformer.class;
  }
}
