/*
 * Turns a Pair2 result into the handler's future. The pair, its first element and its second
 * element (a ServiceContext) must all be non-null; otherwise ErrorCodeException2 is thrown with
 * code 1. On success it sends a one-entry ProtoList to the client listener, then passes first and
 * the context's parser to CachedRequestHandler.handleResult.
 */
package app.core.internal;

import com.google.common.util.concurrent.ListenableFuture;
import app.listeners.StringDecryptor;

public final class RequestHandler2 implements ResultMapper3 {
  public final CachedRequestHandler handler;

  public RequestHandler2(CachedRequestHandler handler) {
    this.handler = handler;
  }

  @Override
  public final ListenableFuture map(Object result) throws ErrorCodeException2 {
    final CachedRequestHandler callback = this.handler;
    final Pair2 response = (Pair2) result;

    if (response != null) {
      if (response.first != null) {
        final ExecutorProvider provider = response.second;
        if (provider != null) {
          final ServiceContext context = (ServiceContext) provider;
          final LfBuilder iterable = ProtoList.newBuilder();
          final SettingsBuilder fieldBuilder = ConfigMessage4.newBuilder();
          fieldBuilder.clearCustomFields();
          final ConfigMessage10 config = ConfigMessage10.defaultInstance();
          // ensureMutable runs before the builder's message is read and given the default
          // ConfigMessage10.
          fieldBuilder.ensureMutable();
          ConfigMessage4 settingsMsg = ((ConfigMessage4) fieldBuilder.message);
          ConfigMessage4.setInnerMessage(settingsMsg, config);

          iterable.addValue(fieldBuilder);
          ProtoList list = (ProtoList) iterable.build();
          // The listener receives the list before handleResult is called.
          response.first.owner.getClient().listener.dispatch(new ProtoWrapper(list));
          return callback.handleResult(response.first, context.responseParser);
        } else {
          throw new ErrorCodeException2(1, StringDecryptor.decrypt(""));
        }
      } else {
        throw new ErrorCodeException2(1, StringDecryptor.decrypt(""));
      }
    } else {
      throw new ErrorCodeException2(1, StringDecryptor.decrypt(""));
    }
  }
}
