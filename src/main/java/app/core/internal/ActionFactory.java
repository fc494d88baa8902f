package app.core.internal;

import app.concurrent.ListenableFuture;

public interface ActionFactory {

  ListenableFuture create(Request2 input);
}
