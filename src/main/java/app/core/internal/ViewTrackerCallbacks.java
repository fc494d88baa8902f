/*
 * Declares the operations a view tracker exposes: lifecycle hooks, view registration, listener
 * setters, JSON builders, Bundle state saving and touch wiring. No behaviour is defined here, so
 * each implementation decides what the calls do.
 */
package app.core.internal;

import ads.banner.internal.AdLoadedListener;
import ads.banner.internal.ServiceInfoInterface;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import java.util.Map;

import org.json.JSONObject;

public interface ViewTrackerCallbacks {
  
  void clearTracking();
  void onPause();
  void onResume();
  void onDestroy();
  void onStart();
  void onStop();
  
  /**
   * The maps are raw types, so the compiler checks nothing about their keys and values and
   * implementations must cast. scaleType may be null.
   */
  void registerView(View view, View containerView, Map friendlyObstructions,
                    Map trackedViews, boolean isAutoTracking, 
                    @Nullable ImageView.ScaleType scaleType);
  void unregisterView(View view);
  
  void setEventCallback(EventCallback callback);
  void setDataListener(@Nullable ServiceInfoInterface callback);
  void setUserIdentifier(String identifier);
  void setReporter(AdLoadedListener reporter);
  
  JSONObject buildEventJson(View view, Map friendlyObstructions,
                            Map trackedViews, @Nullable ImageView.ScaleType scaleType);
  JSONObject buildPayload(View view, Map friendlyObstructions,
                          Map trackedViews, @Nullable ImageView.ScaleType scaleType);
  /**
   * Unlike in registerView, view may be null here, and the call also carries an int eventType.
   */
  void trackEvent(@Nullable View view, View containerView, Map friendlyObstructions,
                  Map trackedViews, boolean isAutoTracking, 
                  @Nullable ImageView.ScaleType scaleType, int eventType);
  
  boolean isRunning();
  boolean isEnabled();
  int getTrackerType();
  
  void saveState(Bundle bundle);
  boolean restoreInstanceState(Bundle bundle);
  void restoreState(Bundle bundle);
  
  /**
   * view may be null, but event and parentView are not annotated as nullable.
   */
  void onTouchEvent(@Nullable View view, MotionEvent event, View parentView);
  /**
   * Receives the existing touch and click listeners alongside the maps, so an implementation can
   * keep calling them.
   */
  void setTouchListeners(View view, Map friendlyObstructions,
                         Map trackedViews,
                         View.OnTouchListener originalTouchListener, View.OnClickListener originalClickListener);
  
  void trackView(View view, Map friendlyObstructions);
  void mapViewsAndScale(View containerView, Map friendlyObstructions,
                        Map trackedViews, @Nullable ImageView.ScaleType scaleType);
}
