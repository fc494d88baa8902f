/*
 * Mutable pair of key and value strings, both null until assigned.
 */
package app.core.internal;

public final class Cancellation {
  public String key;
  public String value;
}
