/*
 * Turns a Request2 into an asynchronous result returned as a ListenableFuture.
 */
package app.core.internal;

import com.google.common.util.concurrent.ListenableFuture;

public interface ActionFactory {

  ListenableFuture create(Request2 input);
}
