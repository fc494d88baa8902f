// Adapter to the served RxJava 3 (io.reactivex.rxjava3:rxjava): the default onError and onComplete of subscribe().
package OooOO0.OooO00o.OooO00o.OooO0o.OooO0O0;

import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.Functions;

public final class OooO00o {
    public static final Consumer<Throwable> OooO0Oo = Functions.ON_ERROR_MISSING;
    public static final Action OooO0O0 = Functions.EMPTY_ACTION;

    private OooO00o() {
    }
}
