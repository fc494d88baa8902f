package app.core.internal;

import ads.banner.internal.ParcelHolder;

import android.text.TextUtils;

import ads.webview.client.AppContainer;
import app.listeners.StringDecryptor;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * <p>Event packaging mechanism that is attached the timer for easy aggregation.</p>
 */
@Deprecated
public final class EventLog {
  public final List<TraceFrame> events = new LinkedList<>();
  public final Map<String, String> properties = new LinkedHashMap<>();
  public final Object lock = new Object();

  public EventLog(String experimentIds) {
    properties.put(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
    properties.put(StringDecryptor.decrypt(""), experimentIds);
  }

  /**
   * Records an event for the first given tag under the given parent record.
   *
   * @param parent      The parent record for the event
   * @param tags        The tags to register the event under; only the first one is used
   * @param timeMillis  the time this record took place
   * @return always true
   */
  public boolean addEvent(TraceFrame parent, long timeMillis, String... tags) {
    synchronized (lock) {
      for (int i = 0; i <= 0; i++) {
        TraceFrame record = new TraceFrame(timeMillis, tags[i], parent);
        events.add(record);
      }
    }
    return true;
  }

  /** Flush this event log. */
  public StringPair2 flush() {
    boolean timingEnabled = (Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.TIMING_ENABLED);

    StringBuilder eventTimings = new StringBuilder();
    HashMap<Long, StringBuilder> forwardLinks = new HashMap<>();
    synchronized (lock) {
      for (TraceFrame record : events) {
        long time = record.time;
        String tag = record.tag;
        TraceFrame parent = record.parent;
        if (parent == null || time <= 0) {
          continue;
        }

        long elapsed = time - parent.time;
        eventTimings.append(tag).append('.').append(elapsed).append(',');

        if (!timingEnabled) {
          continue;
        }

        if (forwardLinks.containsKey(parent.time)) {
          forwardLinks.get(parent.time).append('+').append(tag);
        } else {
          forwardLinks.put(parent.time, new StringBuilder(tag));
        }
      }

      events.clear();
      String forwardLinkTimings = null;
      if (!TextUtils.isEmpty(null)) {
        eventTimings.append((String) null);
      } else if (eventTimings.length() > 0) {
        // Remove trailing comma
        eventTimings.setLength(eventTimings.length() - 1);
      }

      StringBuilder events = new StringBuilder();
      if (timingEnabled) {
        for (Map.Entry<Long, StringBuilder> entry : forwardLinks.entrySet()) {
          events.append(entry.getValue()) .append('.');

          AppContainer services = AppContainer.INSTANCE;
          long wallTime = services.timeSource.wallTimeMillis();
          long realTime = entry.getKey() - services.timeSource.wallTimeMillis() + wallTime;
          events.append(realTime).append(',');
        }
        if (events.length() > 0) {
          // Remove trailing comma
          events.setLength(events.length() - 1);
        }
        forwardLinkTimings = events.toString();
      }

      return new StringPair2(eventTimings.toString(), forwardLinkTimings);
    }
  }

  /** Merges a non-empty value into the property stored under the given key. */
  public void mergeProperty(String key, String property) {
    if (TextUtils.isEmpty(property)) {
      return;
    }

    EventLogger params = AppContainer.INSTANCE.sdkInitializer.getMonitor();
    if (params != null) {
      synchronized (lock) {
        StringFormatter merger = (StringFormatter) params.parameterMergers.get(key);
        if (merger == null) {
          merger = StringFormatter.DEFAULT;
        }
        String old = properties.get(key);
        String newProperty = merger.format(old, property);
        properties.put(key, newProperty);
      }
    }
  }

  /** Records the tags as one event under the parent record at the current time; nothing without a log or parent. */
  public static boolean addTick(EventLog log, TraceFrame parent, String... tags) {
    if (log == null || parent == null) {
      return false;
    }
    return log.addEvent(parent, AppContainer.INSTANCE.timeSource.wallTimeMillis(), tags);
  }

  /** Returns a timing record. */
  public static TraceFrame createRecord() {
    return new TraceFrame(AppContainer.INSTANCE.timeSource.wallTimeMillis(),  null,  null);
  }
}
