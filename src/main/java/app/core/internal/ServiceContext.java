/*
 * Immutable holder for the request factory, response parser, token parcel, endpoint, executor,
 * clock parcel and dispatcher context, all passed in together. The two overridden methods expose
 * just the executor and the context; the rest are read directly as public final fields.
 */
package app.core.internal;

import ads.banner.internal.AdRequestParcel;
import ads.banner.internal.IntParcel;

import java.util.concurrent.Executor;

public final class ServiceContext implements ExecutorProvider {

  public final Resolver requestFactory;
  public final RequestContext4 responseParser;
  public final AdRequestParcel tokenHolder;
  public final String endpoint;
  public final Executor executor;
  public final IntParcel clock;
  public final ConfigMarker2 context;

  public ServiceContext(
      Resolver requestFactory,
      RequestContext4 responseParser,
      AdRequestParcel tokenHolder,
      String endpoint,
      Executor executor,
      IntParcel clock,
      ConfigMarker2 context) {
    this.requestFactory = requestFactory;
    this.responseParser = responseParser;
    this.tokenHolder = tokenHolder;
    this.endpoint = endpoint;
    this.executor = executor;
    this.clock = clock;
    this.context = context;
  }

  @Override
  public ConfigMarker2 getDispatcher() {
    return context;
  }

  @Override
  public Executor getExecutor() {
    return executor;
  }
}
