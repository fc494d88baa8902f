/*
 * Maybe variant that always holds a value. Equality and hash code follow the wrapped value.
 * flatMap applies a Transformer and wraps its result, which must be non-null. unwrap ignores the
 * default and returns the value.
 */
package app.core.internal;

import app.ui.helper.util.UiHelper;
import app.listeners.StringDecryptor;

public final class ValueHolder2 extends Maybe {
  public final Object value;

  public ValueHolder2(Object value) {
    this.value = value;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj instanceof ValueHolder2) {
      ValueHolder2 present = (ValueHolder2) obj;

      return value.equals(present.value);
    } else {
      return false;
    }
  }

  @Override
  public final int hashCode() {
    // Adding a fixed constant still gives equal hashes for equal wrapped values.
    return 0x598df91c + value.hashCode();
  }

  @Override
  public final String toString() {
    return UiHelper.appendSandwich("", new StringBuilder(), value.toString(), "");
  }

  @Override
  public final Maybe flatMap(Transformer function) {
    Object Optional = value;
    Object object = function.apply(Optional);

    // A null result from function goes to ErrorReporter instead of being wrapped.
    ErrorReporter.requireNonNull(object, StringDecryptor.decrypt(""));

    return new ValueHolder2(object);
  }

  @Override
  public final Object unwrap(Object defaultValue) {
    return value;
  }
}
