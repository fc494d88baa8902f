/*
 * Result callback that calls build on the given ResponseBuilder2 when the operation succeeds and
 * ignores the value. Failures do nothing.
 */
package app.core.internal;

public final class CompletionObserver implements ResultCallback
{
  public final ResponseBuilder2 completionTarget;

  public CompletionObserver(final ResponseBuilder2 target) {
    completionTarget = target;
  }
  @Override
  public final void onFailure(final Throwable t) {
  }
  @Override
  public final void onSuccess(final Object input) {
    this.completionTarget.build();
  }
}
