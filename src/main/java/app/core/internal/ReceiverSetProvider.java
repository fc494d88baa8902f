/*
 * Supplies a set of task handles gated by the Flags3.ENABLED flag. When the flag is off the set is
 * empty. Otherwise it holds one TaskHandle that runs a StageReportSession on the cached executor.
 * The session wraps a DiagnosticsWriter, built from the context and given the name, along with the
 * map snapshot.
 */
package app.core.internal;

import ads.banner.internal.ParcelHolder;
import android.content.Context;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

public final class ReceiverSetProvider implements Provider5 {
    public final Provider5 nameProvider;
    public final Provider5 contextProvider;
    public final Provider5 mapProvider;

    public ReceiverSetProvider(Provider5 nameProvider, Provider5 contextProvider, Provider5 executorProvider, Provider5 mapProvider) {
        this.nameProvider = nameProvider;
        this.contextProvider = contextProvider;
        this.mapProvider = mapProvider;
    }

    @Override
    public final Object get() {
        Set set;
        // All providers are read before the flag check, so they are called even when the result is
        // empty.
        String str = (String) this.nameProvider.get();
        // The context and map providers are cast to concrete types, so other provider types throw
        // ClassCastException.
        Context context = ((ContextProvider9) this.contextProvider).getContext();
        ListeningExecutor executor = AppExecutors.cachedExecutor;
        Preconditions.checkNotNull(executor);
        Map map = ((MapSnapshot) this.mapProvider).get();
        PrefValue flag = Flags3.ENABLED;
        // The flag is read on every get and unboxed, so a null value would throw.
        if (!((Boolean) ParcelHolder.instance.parcelHelpers.get(flag)).booleanValue()) {
            set = Collections.emptySet();
        } else {
            DiagnosticsWriter tracker = new DiagnosticsWriter(new AdsInitializer(context));
            // The name is dispatched to the writer before the session is built around it.
            tracker.dispatch(new StringFieldSetter(str));
            set = Collections.singleton(new TaskHandle(new StageReportSession(tracker, map), executor));
        }
        Preconditions.checkNotNull(set);
        return set;
    }
}
