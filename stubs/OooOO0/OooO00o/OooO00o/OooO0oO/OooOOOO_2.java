// Adapter to the served RxJava 3 (io.reactivex.rxjava3:rxjava): Schedulers.computation() and Schedulers.io().
package OooOO0.OooO00o.OooO00o.OooO0oO;

import io.reactivex.rxjava3.schedulers.Schedulers;

public final class OooOOOO_2 {
    public static final OooOO0.OooO00o.OooO00o.OooO0O0.OooOOOO_2 OooO00o_4 =
            new OooOO0.OooO00o.OooO00o.OooO0O0.OooOOOO_2(Schedulers.computation());
    public static final OooOO0.OooO00o.OooO00o.OooO0O0.OooOOOO_2 OooO0O0 =
            new OooOO0.OooO00o.OooO00o.OooO0O0.OooOOOO_2(Schedulers.io());

    private OooOOOO_2() {
    }
}
