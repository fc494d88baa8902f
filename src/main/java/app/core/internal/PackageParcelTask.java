/*
 * Builds a PackageParcel from a PackageContext and a Bundle future. Before the parcel is built, it
 * blocks on that future and on the feature-string future from the context's feature provider. As a
 * Callable, the blocking work can run on an executor.
 */
package app.core.internal;

import com.google.common.util.concurrent.ListenableFuture;
import ads.banner.internal.ParcelHolder;
import android.os.Bundle;

import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

public final class PackageParcelTask implements Callable {

    public final PackageContext context;

    public final ListenableFuture future;

    public PackageParcelTask(PackageContext packageContext, ListenableFuture listenableFuture) {
        this.context = packageContext;
        this.future = listenableFuture;
    }

    @Override
    public final Object call() throws InterruptedException, ExecutionException {
        PackageContext packageContext = this.context;
        ListenableFuture listenableFuture = this.future;
        Objects.requireNonNull(packageContext);
        Object creator = PackageParcel.CREATOR;
        // Blocks until the Bundle is ready; an interrupt or a failed future ends the call with
        // InterruptedException or ExecutionException.
        Bundle bundle = (Bundle) listenableFuture.get();
        boolean zIsEnabled = true;
        String str = (String) ((ListenableFuture) packageContext.featureProvider.requestFeatures()).get();
        // zIsEnabled stays true only when the global flag and options.isEnabled are both true;
        // options.isEnabled is not called when the flag is false.
        if (!((Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.flagKey)).booleanValue() || !packageContext.options.isEnabled()) {
            zIsEnabled = false;
        }
        return new PackageParcel(bundle, packageContext.config, packageContext.appInfo, packageContext.packageName, packageContext.modules, packageContext.packageInfo, str, packageContext.processName, null, null, zIsEnabled, packageContext.logger.isVerbose());
    }
}
