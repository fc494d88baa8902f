/*
 * On run, fetches the shared key logger and, when its loggedKeys set lacks this key, sends one
 * request to the logger's endpoint carrying the logger's session value and the key; a key already
 * present sends nothing.
 */
package app.core.internal;

import ads.webview.client.AppContainer;

import app.listeners.StringDecryptor;

import java.util.LinkedHashMap;

/** Sends the key to the shared key logger unless the logger already has it. */
public final class LoggedKeyRunnable implements Runnable {
  public final String url;

  public LoggedKeyRunnable(String url) {
    this.url = url;
  }

  @Override
  public final void run() {
    int state = KeyLogState.counter;
    KeyLogger logger = AppContainer.INSTANCE.keyLoggerHolder.getLogger();
    String key = url;
    if (!logger.loggedKeys.contains(key)) {
      // LinkedHashMap keeps insertion order, so iteration yields the session entry before the key
      // entry.
      LinkedHashMap params = new LinkedHashMap<>();
      String sessionValue = logger.sessionValue;
      params.put(StringDecryptor.decrypt(""), sessionValue);
      params.put(StringDecryptor.decrypt(""), key);
      logger.send(logger.buildRequest(logger.endpoint, params), null);
    }
  }
}
