/*
 * Declares a lookup of a ConnectionState by class, plus a check of whether a class is supported.
 */
package app.core.internal;

public interface TypeRegistry {
  ConnectionState lookup(Class<?> cls);

  boolean supports(Class<?> cls);
}
