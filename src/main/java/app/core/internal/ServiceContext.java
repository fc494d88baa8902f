package app.core.internal;

import ads.banner.internal.AdRequestParcel;
import ads.banner.internal.IntParcel;

import java.util.concurrent.Executor;

public final class ServiceContext implements ExecutorProvider {

  public final Resolver requestFactory;
  public final RequestContext responseParser;
  public final AdRequestParcel tokenHolder;
  public final String endpoint;
  public final Executor executor;
  public final IntParcel clock;
  public final Dispatcher context;

  public ServiceContext(
      Resolver requestFactory,
      RequestContext responseParser,
      AdRequestParcel tokenHolder,
      String endpoint,
      Executor executor,
      IntParcel clock,
      Dispatcher context) {
    this.requestFactory = requestFactory;
    this.responseParser = responseParser;
    this.tokenHolder = tokenHolder;
    this.endpoint = endpoint;
    this.executor = executor;
    this.clock = clock;
    this.context = context;
  }

  @Override
  public Dispatcher getDispatcher() {
    return context;
  }

  @Override
  public Executor getExecutor() {
    return executor;
  }
}
