/*
 * Callback contract for the outcomes of an operation: result, error, load, timeout, retry and
 * cancel.
 */
package app.core.internal;

public interface ResultListener5 {

  void onCancel();

  void onResult(EventParams activity, String eventName, String params);

  void onError();

  void onLoaded();

  void onTimeout();

  void onRetry();
}
