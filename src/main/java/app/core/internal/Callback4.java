/*
 * Single-method callback that receives one result object.
 */
package app.core.internal;

public interface Callback4 {
  void onResult(Object webViewRef);
}
