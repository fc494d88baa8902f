/*
 * Assembles a new JsonResponseHandler on each get from four injected providers: an Executor, a
 * TimeSource, and a DeviceInfoJsonBuilder made from a Context and a RequestInfo.
 */
package app.core.internal;

import app.util.TimeSource;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ExecutorFactory5 implements DependencyFactory {
  public final DependencyProvider parseRulesFactoryProvider;
  public final DependencyProvider parseInProgressSetProvider;
  public final DependencyProvider remoteConfigClientProvider;
  public final DependencyProvider contextProvider;

  /**
   * Argument order differs from field order: the third argument supplies the Context, and the
   * fourth supplies the TimeSource cast in get.
   */
  public ExecutorFactory5(DependencyProvider parseRulesFactoryProvider,
                   DependencyProvider parseInProgressSetProvider,
                   DependencyProvider contextProvider,
                   DependencyProvider remoteConfigClientProvider) {
    this.parseRulesFactoryProvider = parseRulesFactoryProvider;
    this.parseInProgressSetProvider = parseInProgressSetProvider;
    this.contextProvider = contextProvider;
    this.remoteConfigClientProvider = remoteConfigClientProvider;
  }

  @Override
  public final Object get() {
    // Every provider is asked on each call, in this order. A provider returning the wrong type
    // fails here with ClassCastException rather than later.
    RequestInfo requestInfo = (RequestInfo) parseRulesFactoryProvider.get();
    Executor executor = (Executor) parseInProgressSetProvider.get();
    Context context = (Context) contextProvider.get();
    TimeSource timeSource = (TimeSource) remoteConfigClientProvider.get();
    return new JsonResponseHandler(
        executor,
        new DeviceInfoJsonBuilder(context, requestInfo),
        timeSource);
  }
}
