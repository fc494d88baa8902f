/*
 * Bundles a view with its tracker, analytics parser and an optional MapReceiver, and creates a
 * DoneNotifier for a given set of response listeners.
 */
package app.core.internal;

import android.view.View;

import androidx.annotation.Nullable;

import java.util.Set;

public class ViewDependencies {
    public final View view;
    public final ProviderFactory18 tracker;
    public final ListParser analytics;
    @Nullable
    public final MapReceiver listener;

    /**
     * Each call returns a new DoneNotifier built over the given set.
     */
    public DoneNotifier createRequest(Set responseListeners) {
        return new DoneNotifier(responseListeners);
    }

    public ViewDependencies(View view, @Nullable MapReceiver listener, ProviderFactory18 tracker, ListParser analytics) {
        this.view = view;
        this.listener = listener;
        this.tracker = tracker;
        this.analytics = analytics;
    }
}
