/*
 * Supplies, on each get, whatever ErrorReporter4.create makes from the context stored at
 * construction.
 */
package app.core.internal;

import android.content.Context;

public final class ContextServiceProvider implements ValueProvider6 {
    public final Context context;

    public ContextServiceProvider(Context context) {
        this.context = context;
    }

    @Override
    public final Object get() {
        return ErrorReporter4.create(this.context);
    }
}
