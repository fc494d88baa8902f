/*
 * Callback contract for named events that carry either a JSONObject or a Map.
 */
package app.core.internal;

import java.util.Map;

import org.json.JSONObject;

public interface EventListener7 {
  void onEvent(String eventName, JSONObject params);
  void onEventWithParams(String eventName, Map params);
}
