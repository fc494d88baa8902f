/*
 * Single-method callback interface whose onComplete takes no arguments and returns nothing.
 */
package app.core.internal;

public interface Completable {
  void onComplete();
}
