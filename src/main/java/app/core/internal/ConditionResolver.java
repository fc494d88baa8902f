/*
 * Tests whether a client context is handled, prices it and builds its request; DEFAULT handles
 * none.
 */
package app.core.internal;

public interface ConditionResolver {
  ConditionResolver DEFAULT = new NoOpConditionResolver();
  boolean canHandle(ClientContext mediaItem);

  int getCost(ClientContext mediaItem);

  ResolvedRequest getRequest(ClientContext mediaItem);
}
