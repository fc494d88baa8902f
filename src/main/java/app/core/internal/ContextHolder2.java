/*
 * Plain holder that keeps one Android Context in a final field.
 */
package app.core.internal;

import android.content.Context;

public final class ContextHolder2 {

    public final Context context;

    public ContextHolder2(final Context context) {
        this.context = context;
    }
}
