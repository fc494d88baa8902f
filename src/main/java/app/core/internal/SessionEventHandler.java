/*
 * Routes events from an extra map to a StreamListener by comparing one map entry against three
 * decrypted constants; the first match wins and the remaining checks are skipped.
 */
package app.core.internal;

import android.text.TextUtils;

import app.listeners.StringDecryptor;

import java.util.Map;

public final class SessionEventHandler implements Handler2 {

  public final StreamListener target;

  public SessionEventHandler(StreamListener target) {
    this.target = target;
  }

  @Override
  public void handle(Object data, Map extra) {
    String event = (String) extra.get(StringDecryptor.decrypt(""));
    if (StringDecryptor.decrypt("").equals(event)) {
      int delta = 0;
      String thumbnails = null;
      // If the integer is missing or malformed, parseInt throws before thumbnails is read, so
      // delta stays 0 and thumbnails stays null.
      try {
        delta =
            Integer.parseInt(
                (String) extra.get(StringDecryptor.decrypt("")));
        thumbnails =
            (String) extra.get(StringDecryptor.decrypt(""));
      } catch (NumberFormatException numberFormatException) {
        Logger2.warnWithThrowable(
            StringDecryptor.decrypt(""),
            numberFormatException);
      }
      boolean trimmed = thumbnails != null && !TextUtils.isEmpty(thumbnails);
      // A null or empty string sends null to onData instead of a pair.
      target.onData(
          trimmed ? new StringIntPair(thumbnails, delta) : null);
      return;
    }
    if (StringDecryptor.decrypt("").equals(event)) {
      target.onClose();
      return;
    }
    if (StringDecryptor.decrypt("").equals(event)) {
      target.onOpen();
    }
  }
}
