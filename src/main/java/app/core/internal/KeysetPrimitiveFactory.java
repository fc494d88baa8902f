/*
 * Creates an object for a key format by treating the format as a DelegatingHolder, looking up its
 * delegate's value in PrimitiveRegistry3, and returning a new instance from that entry.
 */
package app.core.internal;

import java.security.GeneralSecurityException;

public final class KeysetPrimitiveFactory implements KeyTypeFactory {

  public static final KeysetPrimitiveFactory INSTANCE = new KeysetPrimitiveFactory();

  @Override
  public final Object create(KeyFormatParams keyFormat) throws GeneralSecurityException {
    // Any other KeyFormatParams type fails here with ClassCastException.
    DelegatingHolder delegatingHolder = (DelegatingHolder) keyFormat;
    KeyTypeHandler handler = ParamsKeyFactory.INSTANCE;
    TypeEntry entry = PrimitiveRegistry3.lookup(delegatingHolder.delegate.value);
    String typeName = delegatingHolder.delegate.value;
    return entry.newInstance();
  }
}
