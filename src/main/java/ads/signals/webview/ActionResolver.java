/*
 * Maps the action string carried by an ActionWrapper to one of the Singleton constants and
 * supplies it through DependencyProvider.get. A first switch turns the string into an index and a
 * second switch turns that index into a constant. A string that matches none of the four
 * comparisons yields DEFAULT_ACTION.
 */
package ads.signals.webview;

import app.core.internal.ErrorReporter;
import app.core.internal.DependencyProvider;
import app.core.internal.Singleton;
import app.listeners.StringDecryptor;

public final class ActionResolver implements DependencyProvider {
    public final ActionWrapper wrapper;

    public ActionResolver(ActionWrapper actionWrapper) {
        wrapper = actionWrapper;
    }

    @Override
    public final Object get() {
        Singleton singleton;
        // A null action throws NullPointerException at hashCode below, before any comparison runs.
        String str = wrapper.action;
        char c;
        // Each case compares hash codes first and then confirms with equals. A different string
        // that shares one of these hashes still falls through to 65535, the no-match marker that
        // selects the default.
        switch (str.hashCode()) {
            case -1999289321:
                if (str.equals(StringDecryptor.decrypt(""))) {
                    c = 2;
                    break;
                }
                c = 65535;
                break;
            case -1372958932:
                if (str.equals(StringDecryptor.decrypt(""))) {
                    c = 1;
                    break;
                }
                c = 65535;
                break;
            case 543046670:
                if (str.equals(StringDecryptor.decrypt(""))) {
                    c = 3;
                    break;
                }
                c = 65535;
                break;
            case 1951953708:
                if (str.equals(StringDecryptor.decrypt(""))) {
                    c = 0;
                    break;
                }
                c = 65535;
                break;
            default:
                c = 65535;
                break;
        }
        switch (c) {
            case 0:
                singleton = Singleton.PRIMARY_ACTION;
                break;
            case 1:
                singleton = Singleton.SECONDARY_ACTION;
                break;
            case 2:
                singleton = Singleton.ALTERNATE_ACTION;
                break;
            case 3:
                singleton = Singleton.EXTENDED_ACTION;
                break;
            default:
                singleton = Singleton.DEFAULT_ACTION;
                break;
        }
        ErrorReporter.checkNotNull(singleton);
        return singleton;
    }
}
