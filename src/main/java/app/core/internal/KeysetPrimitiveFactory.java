package app.core.internal;

import java.security.GeneralSecurityException;

public final class KeysetPrimitiveFactory implements KeyTypeFactory {

  public static final KeysetPrimitiveFactory INSTANCE = new KeysetPrimitiveFactory();

  @Override
  public final Object create(KeyFormatParams keyFormat) throws GeneralSecurityException {
    DelegatingHolder delegatingHolder = (DelegatingHolder) keyFormat;
    KeyTypeHandler handler = TypeRegistry3.SERVICE_FACTORY;
    TypeEntry entry = PrimitiveRegistry.lookup(delegatingHolder.delegate.typeName);
    String typeName = delegatingHolder.delegate.typeName;
    return entry.newInstance();
  }
}
