// Adapter to the served RxAndroid 3 (io.reactivex.rxjava3:rxandroid): AndroidSchedulers.mainThread().
package OooOO0.OooO00o.OooO00o.OooO00o.OooO00o;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public final class OooO0O0_2 {
    private OooO0O0_2() {
    }

    public static OooOO0.OooO00o.OooO00o.OooO0O0.OooOOOO_2 OooO00o() {
        return new OooOO0.OooO00o.OooO00o.OooO0O0.OooOOOO_2(AndroidSchedulers.mainThread());
    }
}
