/*
 * Wraps a listenable future so that listener, cancellation, completion and result calls pass
 * straight to the delegate. The only behavior of its own is toString, which builds a label from
 * the given name and this wrapper's identity hash.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import com.google.common.util.concurrent.ListenableFuture;


import androidx.annotation.VisibleForTesting;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * A future that delegates to another future and reports its name in {@link #toString()}.
 */
public final class NamedFuture implements ListenableFuture {
  public final Object owner;
  public final String name;
  public final ListenableFuture delegate;

  @VisibleForTesting(otherwise = VisibleForTesting.PACKAGE_PRIVATE)
  public NamedFuture(Object owner, String name, ListenableFuture delegate) {
    this.owner = owner;
    this.name = name;
    this.delegate = delegate;
  }

  @Override
  public void addListener(Runnable action, Executor executor) {
    delegate.addListener(action, executor);
  }

  @Override
  public boolean cancel(boolean mayInterruptIfRunning) {
    // Cancellation acts on the delegate itself, so every other holder of the delegate sees it
    // cancelled as well.
    return delegate.cancel(mayInterruptIfRunning);
  }

  @Override
  public Object get() throws InterruptedException, ExecutionException {
    return delegate.get();
  }

  @Override
  public Object get(long timeout, TimeUnit unit)
      throws InterruptedException, ExecutionException, TimeoutException {
    return delegate.get(timeout, unit);
  }

  @Override
  public boolean isCancelled() {
    return delegate.isCancelled();
  }

  @Override
  public boolean isDone() {
    return delegate.isDone();
  }

  @Override
  public String toString() {
    // Uses the identity hash rather than hashCode, so two wrappers with the same name still print
    // differently and the delegate's own hashCode plays no part.
    int hash = System.identityHashCode(this);
    return name + StringDecryptor.decrypt("Mw==") + hash;
  }
}
