/*
 * Supplies the wrapped action string lowercased with Locale.ROOT, so the result does not depend on
 * the device locale. For example, "CLICK" becomes "click" even under a Turkish default locale.
 */
package ads.signals.webview;

import app.core.internal.ErrorReporter;
import app.core.internal.DependencyProvider;

import java.util.Locale;

public final class LowerCaseActionResolver implements DependencyProvider {
    public final ActionWrapper wrapper;

    public LowerCaseActionResolver(ActionWrapper actionWrapper) {
        wrapper = actionWrapper;
    }

    @Override
    public final Object get() {
        String lowerCase = wrapper.action.toLowerCase(Locale.ROOT);
        ErrorReporter.checkNotNull(lowerCase);
        return lowerCase;
    }
}
