package app.core.internal;

import java.util.concurrent.Callable;

public final class LoadTask2 implements Callable {
  public final ScheduledRequestProcessor processor;

  public final SessionPair session;

  public final SettingsPayload settings;

  public LoadTask2(ScheduledRequestProcessor processor, SessionPair session,
      SettingsPayload settings) {
    this.processor = processor;
    this.session = session;
    this.settings = settings;
  }

  @Override
  public Object call() {
    ScheduledRequestProcessor processor = this.processor;
    SessionPair session = this.session;
    SettingsPayload settings = this.settings;
    RequestModule requestModule = new RequestModule(session, settings, null);
    ContextModule contextModule = new ContextModule(session.requestInfo.request.getContext(),
        new LoadListener(processor, session, settings));
    LoadResult result = (LoadResult) processor.componentFactory.create(requestModule, contextModule).resultProvider.get();
    Preconditions.checkResult(result);
    return result;
  }
}
