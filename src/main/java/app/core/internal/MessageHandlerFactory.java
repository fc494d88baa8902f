package app.core.internal;

import android.content.Context;

public final class MessageHandlerFactory implements DependencyProvider {
  public final ValueSupplier7 contextProvider;
  public final ValueSupplier7 settingsProvider;

  public MessageHandlerFactory(
      ValueSupplier7 contextProvider, ValueSupplier7 settingsProvider) {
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
