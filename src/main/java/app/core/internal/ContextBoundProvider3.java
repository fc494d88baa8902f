/*
 * Factory that builds a new DatabaseWriter on each get call from a DatabaseHelper opened on a
 * context and an AppContextHolder. The context comes through the first provider, which must be a
 * ContextBoundProvider2 wrapping a ContextProvider2. Any other type, or a client provider that
 * does not yield an AppContextHolder, fails with ClassCastException.
 */
package app.core.internal;

import android.content.Context;

public final class ContextBoundProvider3
        implements DependencyFactory {
    public final Provider5 contextSource;
    public final Provider5 clientSource;

    public ContextBoundProvider3(Provider5 provider5, Provider5 provider52) {
        this.contextSource = provider5;
        this.clientSource = provider52;
    }

    @Override
    public final DatabaseWriter get() {
        Context context = ((ContextProvider2) ((ContextBoundProvider2) this.contextSource).contextProvider).requireContext();
        DatabaseHelper databaseHelper = new DatabaseHelper(context);
        AppContextHolder appContextHolder = (AppContextHolder) this.clientSource.get();
        return new DatabaseWriter(databaseHelper, appContextHolder);
    }
}
