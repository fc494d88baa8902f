/*
 * Supplies a new HashSet holding one element, the wrapped action lowercased with Locale.ROOT. Each
 * get call builds a fresh set, so a caller that modifies it does not affect later calls.
 */
package ads.signals.webview;

import app.core.internal.DependencyProvider;

import java.util.HashSet;
import java.util.Locale;
import java.util.Objects;

public final class LowerCaseSetResolver implements DependencyProvider {
    public final ActionWrapper wrapper;

    public LowerCaseSetResolver(ActionWrapper actionWrapper) {
        wrapper = actionWrapper;
    }

    @Override
    public final Object get() {
        ActionWrapper actionWrapper = wrapper;
        Objects.requireNonNull(actionWrapper);
        HashSet hashSet = new HashSet();
        hashSet.add(actionWrapper.action.toLowerCase(Locale.ROOT));
        return hashSet;
    }
}
