// Adapter to the served RxJava 3 (io.reactivex.rxjava3:rxjava): a Scheduler under the name KWebView uses.
package OooOO0.OooO00o.OooO00o.OooO0O0;

import io.reactivex.rxjava3.core.Scheduler;

public class OooOOOO_2 {
    public final Scheduler scheduler;

    public OooOOOO_2(Scheduler scheduler) {
        this.scheduler = scheduler;
    }
}
