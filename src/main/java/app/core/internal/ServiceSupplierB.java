// Stand-in for the ad-SDK Dagger provider of the request's list of dependencies (PackageContext.modules, sent in
// the request parcel), which the first commit lacks: the list is empty.
package app.core.internal;

import java.util.Collections;

public final class ServiceSupplierB implements Provider5 {
    @Override
    public final Object get() {
        return Collections.emptyList();
    }
}
