/*
 * Pairs an asynchronous result future with the BatchScheduler exposed by getHeaders.
 */
package ads.signals.webview;

import com.google.common.util.concurrent.ListenableFuture;
import app.core.internal.BatchScheduler;

public abstract class ResultProvider {
   public abstract ListenableFuture getResult();

   public abstract BatchScheduler getHeaders();
}
