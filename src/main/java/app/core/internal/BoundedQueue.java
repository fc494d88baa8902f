/*
 * Keeps at most ten TextBuffer entries in insertion order, all guarded by one lock. Each add
 * evicts the oldest entry once the list holds ten. It then stamps the new entry with a running
 * sequence number, recomputes the entry's score under the entry's own lock, and appends it.
 * removeDuplicate removes the first other entry that matches the given one, either by key or by
 * lines text, depending on the current SettingsStore flags.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import androidx.annotation.VisibleForTesting;

import ads.webview.client.AppContainer;
import app.ads.browser.util.SettingsStore;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public final class BoundedQueue {

    /**
     * Insertion order is eviction order: index 0 is always the oldest entry.
     */
    public final List items = new LinkedList();

    @VisibleForTesting
    public int sequence;
    public final Object lock = new Object();

    public final void add(TextBuffer kc) {
        synchronized (lock) {
            // The list can only reach ten through add, so a single removal keeps it at ten or
            // fewer. The current size is logged before the head is dropped.
            if (items.size() >= 10) {
                int size = items.size();
                StringBuilder builder = new StringBuilder();
                builder.append(StringDecryptor.decrypt(""));
                builder.append(size);
                Logger3.debug(builder.toString());
                items.remove(0);
            }
            // The sequence number stored in lineCount is also the lineCount read below, so it
            // feeds the score. For example, totalLength 40, charWeight 2, sequence 3 and
            // lineWeight 5 give 40*2 + 3*5 = 95.
            int seq = sequence++;
            kc.lineCount = seq;
            int lines = 0;
            synchronized (kc.lock) {
                int chars = kc.totalLength;
                int lineCount = kc.lineCount;
                if (kc.fixedScore) {
                    lines = kc.lineWeight;
                } else {
                    lines = chars * kc.charWeight + lineCount * kc.lineWeight;
                }

                // maxScore only ever rises: a lower score than the stored one leaves it unchanged.
                if (lines > kc.maxScore) {
                    kc.maxScore = lines;
                }
            }

            items.add(kc);
        }
    }

    public final boolean removeDuplicate(TextBuffer kc) {
        synchronized (lock) {
            Iterator iterator = items.iterator();

            while (true) {
                if (!iterator.hasNext()) {
                    break;
                }

                TextBuffer kc2 = (TextBuffer) iterator.next();
                // The config is read again for every element, so the matching mode follows the
                // settings current at each step.
                AppContainer oo = AppContainer.INSTANCE;
                if (!((SettingsStore) oo.configProvider.getConfig()).isKeyMatch()) {
                    // With key matching off, entries are compared by key. The equals check keeps
                    // the given buffer itself, or any buffer equal to it, from counting as its own
                    // duplicate.
                    if (!kc.equals(kc2) && kc2.key.equals(kc.key)) {
                        iterator.remove();
                        return true;
                    }
                } else {
                    // With key matching on and text matching off, entries are compared by
                    // linesText. If both flags are on, nothing matches and the method returns
                    // false.
                    if (!((SettingsStore) oo.configProvider.getConfig()).isTextMatch() && !kc.equals(kc2) && kc2.linesText.equals(kc.linesText)) {
                        iterator.remove();
                        return true;
                    }
                }
            }

            return false;
        }
    }
}
