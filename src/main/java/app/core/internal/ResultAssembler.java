package app.core.internal;

import android.os.Bundle;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Callable;

/**
 * PackageContext's last step, run once the collected signals and the feature future have both succeeded: builds the
 * request (Request2) from the signal bundle, the app's package facts and the two futures' values.
 */
public final class ResultAssembler implements Callable {
    public final PackageContext context;
    public final ListenableFuture signals;

    public ResultAssembler(PackageContext context, ListenableFuture signals) {
        this.context = context;
        this.signals = signals;
    }

    @Override
    public final Object call() throws Exception {
        PackageContext c = this.context;
        Bundle extras = (Bundle) Futures.getDone(this.signals);
        String feature = (String) ((ListenableFuture) c.featureProvider.get()).get();
        return new Request2(extras, c.config, c.appInfo, c.packageName, c.modules, c.packageInfo, feature,
                c.processName, null, null, c.options.isActive(), c.logger.isDirty);
    }
}
