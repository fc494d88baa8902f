/*
 * Key template that reports version 31 and returns an already-completed future holding a
 * BundleStringWriter2 built from its two strings.
 */
package app.core.internal;

import com.google.common.util.concurrent.ListenableFuture;

public final class KeyPair implements KeyTemplateSource {
  public final String first;
  public final String second;

  public KeyPair(String first, String second) {
    this.first = first;
    this.second = second;
  }

  @Override
  public int getVersion() {
    return 31;
  }

  @Override
  public ListenableFuture createKey() {
    // Builds a new writer on every call; the future is complete when returned, so nothing runs
    // asynchronously.
    return Futures.immediateFuture(new BundleStringWriter2(first, second));
  }
}
