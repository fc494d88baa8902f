/*
 * Listener told when a stream opens, closes, or delivers a StringIntPair.
 */
package app.core.internal;

public interface StreamListener {
  void onOpen();

  void onClose();

  void onData(StringIntPair bytes);
}
