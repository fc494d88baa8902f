package ads.signals.webview;

import app.common.concurrent.ListenableFuture;
import app.core.internal.BatchScheduler;

public abstract class ResultProvider {
   public abstract ListenableFuture getResult();

   public abstract BatchScheduler getHeaders();
}
