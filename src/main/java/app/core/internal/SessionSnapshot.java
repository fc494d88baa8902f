/*
 * Holds one session's identifiers, timing counters and recorded events, and exports them as an
 * Android Bundle. The time counters start at -1 and bytesSent at 0. toBundle holds lock for the
 * whole export so that all values are read together.
 */
package app.core.internal;

import app.util.TimeSource;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;

import app.listeners.StringDecryptor;

public final class SessionSnapshot {
    public final String sessionId;
    public final String ticket;
    public final TimeSource client;
    public final TimingTracker2 channel;
    public final Object lock = new Object();
    public long startTime = -1L;
    public long endTime = -1L;
    public final LinkedList events;
    public long lastSentTime = -1L;
    public long bytesSent = 0L;
    public long lastAckTime = -1L;

    public SessionSnapshot(TimeSource client, TimingTracker2 channel, String sessionId, String ticket) {
        this.client = client;
        this.channel = channel;
        this.sessionId = sessionId;
        this.ticket = ticket;
        this.events = new LinkedList();
    }

    /**
     * Builds a new Bundle on every call. It holds the two identifiers, a constant false flag, the
     * five counters and a constant -1. It also holds one nested Bundle per event, with that
     * event's start and end times in list order, stored as a parcelable list.
     */
    public final Bundle toBundle() {
        synchronized (lock) {
            Bundle bundle = new Bundle();
            bundle.putString(StringDecryptor.decrypt(""), sessionId);
            bundle.putString(StringDecryptor.decrypt(""), ticket);
            bundle.putBoolean(StringDecryptor.decrypt(""), false);
            bundle.putLong(StringDecryptor.decrypt(""), startTime);
            bundle.putLong(StringDecryptor.decrypt(""), endTime);
            bundle.putLong(StringDecryptor.decrypt(""), lastAckTime);
            bundle.putLong(StringDecryptor.decrypt(""), lastSentTime);
            bundle.putLong(StringDecryptor.decrypt(""), bytesSent);
            bundle.putLong(StringDecryptor.decrypt(""), -1L);
            ArrayList list = new ArrayList();
            Iterator it = events.iterator();
            // With no events, an empty list is still stored under its key; any element that is not
            // an EventEntry throws ClassCastException.
            while (it.hasNext()) {
                EventEntry entry = (EventEntry) it.next();
                Bundle eventBundle = new Bundle();
                eventBundle.putLong(StringDecryptor.decrypt(""), entry.startTime);
                eventBundle.putLong(StringDecryptor.decrypt(""), entry.endTime);
                list.add(eventBundle);
            }
            bundle.putParcelableArrayList(StringDecryptor.decrypt(""), list);
            return bundle;
        }
    }
}
