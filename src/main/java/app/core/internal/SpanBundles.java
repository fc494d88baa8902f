/*
 * Packs one span of a Spanned text into a Bundle holding its start, end, flags, an index chosen by
 * the caller and optional extras.
 */
package app.core.internal;

import android.os.Bundle;
import android.text.Spanned;

import androidx.annotation.Nullable;

public final class SpanBundles {
    /**
     * In base 36 the numbers 0 to 4 print as "0" to "4", so each key is one character.
     */
    public static final String KEY_START = Integer.toString(0, 36);
    public static final String KEY_END = Integer.toString(1, 36);
    public static final String KEY_FLAGS = Integer.toString(2, 36);
    public static final String KEY_INDEX = Integer.toString(3, 36);
    public static final String KEY_EXTRAS = Integer.toString(4, 36);

    public static Bundle packSpan(Spanned spanned, Object obj, int i, @Nullable Bundle bundle) {
        Bundle bundle2 = new Bundle();
        bundle2.putInt(KEY_START, spanned.getSpanStart(obj));
        bundle2.putInt(KEY_END, spanned.getSpanEnd(obj));
        bundle2.putInt(KEY_FLAGS, spanned.getSpanFlags(obj));
        bundle2.putInt(KEY_INDEX, i);
        // With no extras the key is left out entirely, so readers must treat a missing entry as no
        // extras.
        if (bundle != null) {
            bundle2.putBundle(KEY_EXTRAS, bundle);
        }
        return bundle2;
    }
}
