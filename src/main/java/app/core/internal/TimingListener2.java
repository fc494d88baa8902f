/*
 * Records request timings into the params map. logWarn marks a start time for a request identity.
 * logInfo and logError store the time since that start under a key built from the message. For
 * identities registered as stages, they also store the time since the linked parent started, with
 * the outcome flag true or false respectively. logDebug does nothing.
 */
package app.core.internal;

import app.listeners.StringDecryptor;
import app.util.TimeSource;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class TimingListener2 implements LogSink {
    public final RequestParams params;
    public final Map<RequestIdentity, Long> startTimes = new HashMap();
    public final Map<RequestIdentity, PairHolder> stages = new HashMap();
    public final TimeSource clock;

    public TimingListener2(RequestParams configParams, Set set, TimeSource timeSource) {
        this.params = configParams;
        // Each pair is indexed by its right identity, and a later pair with the same right
        // identity replaces an earlier one.
        for (PairHolder next : (Set<PairHolder>) set) {
            this.stages.put(next.right, next);
        }
        this.clock = timeSource;
    }

    @Override
    public final void logDebug(RequestIdentity connectionScope, String str) {
    }

    @Override
    public final void logInfo(RequestIdentity connectionScope, String str) {
        // Start entries are never removed, so repeated messages for one identity all measure from
        // its latest logWarn.
        if (this.startTimes.containsKey(connectionScope)) {
            // Example: a start at 1000 ms and a log at 1250 ms give 250, stored as text after a
            // fixed prefix.
            long longValue = this.clock.elapsedRealtimeMillis() - this.startTimes.get(connectionScope).longValue();
            RequestParams params = this.params;
            String valueOf = String.valueOf(str);
            params.params.put(StringDecryptor.decrypt("").concat(valueOf), StringDecryptor.decrypt("").concat(String.valueOf(Long.toString(longValue))));
        }
        if (this.stages.containsKey(connectionScope)) {
            recordDependentTiming(connectionScope, true);
        }
    }

    @Override
    public final void logWarn(RequestIdentity connectionScope, String str) {
        Long valueOf = Long.valueOf(this.clock.elapsedRealtimeMillis());
        // Overwrites any earlier start for this identity, so timing restarts from the most recent
        // logWarn.
        this.startTimes.put(connectionScope, valueOf);
    }

    @Override
    public final void logError(RequestIdentity connectionScope, String str, Throwable th) {
        if (this.startTimes.containsKey(connectionScope)) {
            // Same computation as logInfo, but the stage timing below is recorded with the false
            // flag.
            long longValue = this.clock.elapsedRealtimeMillis() - this.startTimes.get(connectionScope).longValue();
            RequestParams params = this.params;
            String valueOf = String.valueOf(str);
            params.params.put(StringDecryptor.decrypt("").concat(valueOf), StringDecryptor.decrypt("").concat(String.valueOf(Long.toString(longValue))));
        }
        if (this.stages.containsKey(connectionScope)) {
            recordDependentTiming(connectionScope, false);
        }
    }

    // Records the time elapsed since the linked request started, tagged by outcome.
    public final void recordDependentTiming(RequestIdentity connectionScope, boolean z) {
        // The stage's left identity is the parent, and the parent's start time, not this
        // identity's, sets the elapsed value.
        RequestIdentity connectionScope2 = this.stages.get(connectionScope).left;
        if (this.startTimes.containsKey(connectionScope2)) {
            // z picks the value prefix: one fixed string on the logInfo path (true), another on
            // the logError path (false).
            String str = true != z ? StringDecryptor.decrypt("") : StringDecryptor.decrypt("");
            long longValue = this.clock.elapsedRealtimeMillis() - this.startTimes.get(connectionScope2).longValue();
            RequestParams params = this.params;
            // The key is built from the stage pair's tag, not from the logged message.
            String b2 = this.stages.get(connectionScope).tag;
            params.params.put(StringDecryptor.decrypt("").concat(b2), str.concat(String.valueOf(Long.toString(longValue))));
        }
    }
}
