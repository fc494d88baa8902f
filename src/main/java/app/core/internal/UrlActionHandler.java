/*
 * Handler that forwards a logging request taken from view parameters to the remote module loader.
 * It does nothing when the service version check fails. Otherwise it reads a protocol and a data
 * value from the map, picks one of three logging calls by matching the protocol, and logs an error
 * when none matches.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import android.content.Context;

import ads.webview.client.AppContainer;

import java.util.Map;

public final class UrlActionHandler implements Handler2 {
  public final Context context;

  public UrlActionHandler(Context context) {
    this.context = context;
  }

  @Override
  public void handle(Object view, Map params) {
    AppContainer bannerLogger = AppContainer.INSTANCE;
    RemoteModuleLoader remoteLoggingService = bannerLogger.remoteModuleLoader;
    if (!remoteLoggingService.isServiceVersionOk(context)) {
      return;
    }

    String protocol = (String) params.get(StringDecryptor.decrypt(""));
    String data = (String) params.get(StringDecryptor.decrypt(""));
    char c = 65535;
    // The hash code narrows the choice and equals confirms it, because different strings can share
    // a hash. When nothing matches, c stays 65535, so neither case runs and control reaches the
    // error log. A missing protocol entry makes hashCode throw.
    switch (protocol.hashCode()) {
      case 94399: {
        if (protocol.equals(StringDecryptor.decrypt(""))) {
          c = 2;
        }
        break;
      }
      case 94401: {
        if (protocol.equals(StringDecryptor.decrypt(""))) {
          c = 0;
        }
        break;
      }
      case 94407: {
        if (protocol.equals(StringDecryptor.decrypt(""))) {
          c = 1;
        }
        break;
      }
    }
    switch (c) {
      case 0: {
        remoteLoggingService.logEvent(context, data);
        return;
      }
      case 1: {
        remoteLoggingService.logSimpleEvent(context, data);
        return;
      }
      case 2: {
        remoteLoggingService.logBundleEvent(
            context,
            StringDecryptor.decrypt(""),
            data,
            null);
        return;
      }
    }
    Logger3.error(StringDecryptor.decrypt(""));
  }
}
