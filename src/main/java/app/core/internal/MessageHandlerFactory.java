/*
 * Provider that builds a new MessageRequestHandler on every get call. The context provider is
 * consulted first, then the settings provider, and each result is cast, so a provider returning
 * another type fails with ClassCastException.
 */
package app.core.internal;

import android.content.Context;

public final class MessageHandlerFactory implements DependencyProvider {
  public final Provider5 contextProvider;
  public final Provider5 settingsProvider;

  public MessageHandlerFactory(
      Provider5 contextProvider, Provider5 settingsProvider) {
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public final MessageRequestHandler get() {
    Context context = (Context) contextProvider.get();
    RequestFactory3 settingsHolder = (RequestFactory3) settingsProvider.get();
    return new MessageRequestHandler(context, settingsHolder);
  }
}
