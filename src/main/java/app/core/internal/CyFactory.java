package app.core.internal;

public final class CyFactory implements KeyFactory {

  public static final CyFactory INSTANCE = new CyFactory();

  @Override
  public KeyFormatParams create(BooleanCheck key, Integer num) {
    return new DelegatingHolder((StringKey) key);
  }
}
