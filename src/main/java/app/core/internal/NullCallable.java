package app.core.internal;

import java.util.concurrent.Callable;

/**
 * One shared stateless Callable whose call always returns null.
 */
public final class NullCallable implements Callable {
  public static final NullCallable INSTANCE = new NullCallable();

  @Override
  public Object call() {
    return null;
  }
}
