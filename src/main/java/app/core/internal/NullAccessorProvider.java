/*
 * Stateless ProviderFactory18, shared through INSTANCE so callers need no instance of their own.
 */
package app.core.internal;

import ads.banner.internal.PlaybackInterface;

/** Always provides {@code null}. */
public final class NullAccessorProvider implements ProviderFactory18 {

  public static final NullAccessorProvider INSTANCE =
      new NullAccessorProvider();

  @Override
  public final PlaybackInterface provide() {
    return null;
  }
}
