/*
 * Callable that builds and returns an ad view for one session. It wraps the session and settings
 * in a request module. It pairs the shared application context with a TimedCallRunnable for the
 * same inputs. Both are handed to the processor's factory, and the view is pulled from the created
 * component's result provider.
 */
package app.core.internal;

import ads.webview.client.AppContainer;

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
    RequestContext2 requestModule = new RequestContext2(session, settings, null);
    ContextModule contextModule = new ContextModule(AppContainer.INSTANCE.sdkInitializer.appContext,
        new TimedCallRunnable(processor, session, settings));
    AbstractAdView result = (AbstractAdView) processor.featureFlags.create(requestModule, contextModule).resultProvider.get();
    // A null view from the provider is rejected here before it is returned.
    Preconditions.checkNotNullFromProvides(result);
    return result;
  }
}
