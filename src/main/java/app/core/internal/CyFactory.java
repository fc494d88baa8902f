/*
 * A single shared instance turns a key-format object into a DelegatingHolder.
 */
package app.core.internal;

public final class CyFactory implements KeyCreationFunction {

  public static final CyFactory INSTANCE = new CyFactory();

  @Override
  public KeyFormatParams createKey(BooleanCheck key, Integer num) {
    return new DelegatingHolder((Delegate) key);
  }
}
