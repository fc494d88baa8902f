/*
 * Supplies fixed, one-element iterators of coroutine service implementations, an Android exception
 * pre-handler and an Android main dispatcher factory, instead of looking them up at run time.
 */
package unnamed;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.internal.MainDispatcherFactory;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import kotlinx.coroutines.android.AndroidDispatcherFactory;
import kotlinx.coroutines.android.AndroidExceptionPreHandler;

public final class ServiceProviders {
    public static Iterator getExceptionPreHandlers() {
        try {
            return Arrays.asList(new CoroutineExceptionHandler[]{new AndroidExceptionPreHandler()}).iterator();
        } catch (Throwable th) {
            // Any failure while building the provider, including an Error, is rethrown as
            // ServiceConfigurationError with the original as its cause.
            throw new ServiceConfigurationError(th.getMessage(), th);
        }
    }

    public static Iterator getDispatcherFactories() {
        try {
            return Arrays.asList(new MainDispatcherFactory[]{new AndroidDispatcherFactory()}).iterator();
        } catch (Throwable th) {
            throw new ServiceConfigurationError(th.getMessage(), th);
        }
    }
}
