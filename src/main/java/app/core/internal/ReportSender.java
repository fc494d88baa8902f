/*
 * Hands report strings to the executor as tasks. sendReport runs a RequestTask, which also gets
 * the optional storage, when sampling is enabled and the retry flag is on, and a DeliverStringTask
 * otherwise. send, sendWithMode and report all end in sendReports, which passes each string
 * through sendReport with no storage.
 */
package app.core.internal;

import android.content.Context;

import androidx.annotation.Nullable;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;

public final class ReportSender {

    public final Context context;
    public final UrlChecker eventLogger;
    public final Executor executor;
    public final ClearcutUploader featureFlags;

    public ReportSender(Context context, Executor executor, UrlChecker eventLogger,
            ClearcutUploader clearcutUploader) {
        this.context = context;
        this.executor = executor;
        this.eventLogger = eventLogger;
        this.featureFlags = clearcutUploader;
    }

    public final void sendReport(String turn, @Nullable BatchScheduler reportStorage) {
        // Both conditions must hold; the flag value is cast to Boolean, so any other value type
        // throws ClassCastException.
        if (ClearcutUploader.isSamplingEnabled() &&
                ((Boolean) FeatureFlags.retryFlag.getValue()).booleanValue()) {
            this.executor.execute(new RequestTask(this, turn, reportStorage));
        } else {
            this.executor.execute(new DeliverStringTask(this, turn));
        }
    }

    public final void send(List urls) {
        sendReports(urls);
    }

    /** The callers' form with a ping mode (1 or 2); no member of this class takes a mode, so the urls go as in send. */
    public final void sendWithMode(List urls, int mode) {
        sendReports(urls);
    }

    public final void report(List urls, int mode) {
        sendWithMode(urls, mode);
    }

    public final void sendReports(List storages) {
        Iterator it = storages.iterator();
        while (it.hasNext()) {
            // Each element is cast to String, so a list with another element type throws
            // ClassCastException part way through, after earlier elements were already queued.
            sendReport((String) it.next(), null);
        }
    }
}
