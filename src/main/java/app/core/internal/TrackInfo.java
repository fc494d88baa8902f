/*
 * Mutable record of track attributes; strings default to empty, tags to an empty set, flags to
 * false and integer states to -1.
 */
package app.core.internal;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.Set;

public final class TrackInfo {
    public String name = "";
    public String label = "";
    public Set tags = Collections.emptySet();
    public String description = "";
    @Nullable
    public String parent = null;
    public boolean enabled = false;
    public boolean active = false;
    public int rank = -1;
    public int audioState = -1;
    public int videoState = -1;
    public int mode = -1;
    public int level = -1;
    public boolean ready = false;
    @ColorInt
    public int color;
    public int priority;
    public float scale;

    /**
     * Keeps flag unchanged when text1 is empty or flag is -1. Otherwise it returns -1 on a
     * mismatch with pattern, or flag plus value on a match: (3, "a", "a", 2) gives 5.
     */
    public static int mergeIfMatch(int flag, String text1, @Nullable String pattern, int value) {
        if (!text1.isEmpty() && flag != -1) {
            if (!text1.equals(pattern)) {
                return -1;
            }
            flag += value;
        }
        return flag;
    }

    public final int getFlags() {
        int i = this.audioState;
        if (i == -1 && this.videoState == -1) {
            return -1;
        }
        // Bit 0 means audioState is 1 and bit 1 means videoState is 1, so audio 1 with video 0
        // gives 1.
        return (i == 1 ? 1 : 0) | (this.videoState == 1 ? 2 : 0);
    }
}
