// Stand-in for the ad SDK's package-info signal task PackageTaskProvider submits, which the first commit lacks:
// it writes the provider's signals with an empty tag list (the tags it gathers are unknown).
package app.core.internal;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class PackageInfoTask implements Callable {
    public final PackageTaskProvider provider;

    public PackageInfoTask(PackageTaskProvider provider) {
        this.provider = provider;
    }

    @Override
    public final Object call() {
        return new BundleWriter2(this.provider, new ArrayList());
    }
}
