/*
 * Callback receiving an ErrorDispatcher through its single onResult method.
 */
package app.core.internal;

public interface ResultCallback5 {

  void onResult(ErrorDispatcher ad);

}
