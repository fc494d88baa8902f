/*
 * Forwards log calls to a TimingRecorder, prefixing each message with a fixed string, and adds a
 * second record when the request matches a tag registered at construction. The constructor turns
 * each PairHolder into two lookups: its left value to its tag, and its right value to its tag.
 * Warnings consult the left-keyed map and record through toggleTimer. Info and error calls consult
 * the right-keyed map and record through toggleTimerWithValue with an extra fixed string. Debug
 * calls produce no output.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class ErrorLogListener implements LogSink {
    /**
     * Keyed by each PairHolder's right value; logInfo and logError read it.
     */
    public final Map tagByCode;
    /**
     * Keyed by each PairHolder's left value; logWarn reads it.
     */
    public final Map tagByName;
    public final TimingRecorder logger;

    @Override
    public final void logWarn(RequestIdentity request, String tag) {
        String str = StringDecryptor.decrypt("");

        TimingRecorder format = logger;
        // String.valueOf turns a null tag into the text "null" instead of throwing.
        String str2 = String.valueOf(tag);
        String message = str.concat(str2);
        format.toggleTimer(message);
        // The request object itself is the key, so the second record appears only when it equals a
        // stored left value.
        if (tagByName.containsKey(request)) {
            TimingRecorder format2 = logger;
            String mappedTag = String.valueOf((String) tagByName.get(request));
            String warningMessage = StringDecryptor.decrypt("").concat(mappedTag);
            format2.toggleTimer(warningMessage);
        }
    }

    /**
     * Debug messages are accepted and produce no record.
     */
    @Override
    public final void logDebug(RequestIdentity request, String msg) {
    }

    @Override
    public final void logInfo(RequestIdentity request, String msg) {
        String str = StringDecryptor.decrypt("");
        String str2 = String.valueOf(msg);
        String str3 = str.concat(str2);
        String warningMessage = StringDecryptor.decrypt("");
        // Info and error both use the two-argument recorder call, with a fixed string as the
        // second argument.
        logger.toggleTimerWithValue(str3, warningMessage);
        if (tagByCode.containsKey(request)) {
            TimingRecorder recorder = logger;
            String str4 = String.valueOf((String) tagByCode.get(request));
            String str5 = StringDecryptor.decrypt("").concat(str4);
            String infoMessage = StringDecryptor.decrypt("");
            recorder.toggleTimerWithValue(str5, infoMessage);
        }
    }

    @Override
    public final void logError(RequestIdentity request, String msg, Throwable tr) {
        String concat = StringDecryptor.decrypt("");

        TimingRecorder warning = logger;
        String str = String.valueOf(msg);
        String str2 = concat.concat(str);
        String str3 = StringDecryptor.decrypt("");
        warning.toggleTimerWithValue(str2, str3);
        if (tagByCode.containsKey(request)) {
            TimingRecorder recorder = logger;
            String str4 = String.valueOf((String) tagByCode.get(request));
            String str5 = StringDecryptor.decrypt("").concat(str4);
            String infoMessage = StringDecryptor.decrypt("");
            recorder.toggleTimerWithValue(str5, infoMessage);
        }
    }

    public ErrorLogListener(Set verboseLogs, TimingRecorder logger) {
        this.logger = logger;
        tagByName = new HashMap();
        tagByCode = new HashMap();
        // If two pairs share a left value, or share a right value, the pair iterated later
        // overwrites the earlier tag in that map.
        Iterator iterator = verboseLogs.iterator();
        while (iterator.hasNext()) {
            PairHolder pairHolder = (PairHolder) iterator.next();
            Map nameTag = tagByName;
            Object json = pairHolder.left;
            Object request = pairHolder.tag;
            nameTag.put(json, request);
            Map adTag = tagByCode;
            Object request2 = pairHolder.right;
            Object identifier = pairHolder.tag;
            adTag.put(request2, identifier);
        }
    }
}
