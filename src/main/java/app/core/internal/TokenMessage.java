/*
 * Message holding a string label and an int count, with one shared default instance registered at
 * class load. dynamicMethod uses the same request numbering as ConfigMessage6.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

public final class TokenMessage extends GeneratedMessage implements DynamicMessage {
  private static final TokenMessage defaultInstance;

  static {
    final TokenMessage message = new TokenMessage();
    GeneratedMessage.registerDefaultInstance(TokenMessage.class, defaultInstance = message);
  }

  public TokenMessage() {
    // label starts as an empty string, so a fresh message never holds null there.
    label = "";
  }

  private String label;
  private int count;

  @Override
  public final Object dynamicMethod(int methodId, Object arg1, Object arg2) {
    // Id 3 returns the layout with two field names, id 4 a new message, id 5 a LoadWorker builder,
    // and id 6 the default instance; ids 1 and 2 return byte 1 and null, and any other id returns
    // null.
    switch (methodId - 1) {
      case 0:
        {
          return Byte.valueOf((byte) 1);
        }

      case 1:
        {
          return null;
        }

      case 2:
        {
          final Object[] strings = new Object[] {
              StringDecryptor.decrypt(""),
              StringDecryptor.decrypt("")
          };
          return new MessageInfo(TokenMessage.defaultInstance, StringDecryptor.decrypt(""), strings);
        }

      case 3:
        {
          return new TokenMessage();
        }

      case 4:
        {
          return new LoadWorker();
        }

      case 5:
        {
          return TokenMessage.defaultInstance;
        }

      default:
        return null;
    }
  }

  public static TokenMessage getDefaultInstance() {
    return defaultInstance;
  }
}
