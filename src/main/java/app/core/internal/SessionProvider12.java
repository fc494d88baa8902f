/*
 * Each get() asks sessionProvider for a WebAdSession and wraps it in a new TaskHandle that uses
 * AppExecutors.immediateExecutor.
 */
package app.core.internal;

/** Creates a {@link TaskHandle} from a {@link WebAdSession}. */
public final class SessionProvider12 implements Provider5 {
  public final Provider5 sessionProvider;

  @Override
  public final Object get() {
    WebAdSession session = (WebAdSession) sessionProvider.get();
    return new TaskHandle(session, AppExecutors.immediateExecutor);
  }

  public SessionProvider12(SessionModule module, Provider5 sessionProvider) {
    this.sessionProvider = sessionProvider;
  }
}
