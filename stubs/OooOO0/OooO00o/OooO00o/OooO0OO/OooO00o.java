// Adapter to the served RxJava 3 (io.reactivex.rxjava3:rxjava): a CompositeDisposable, add (OooO0O0) and clear (OooO0Oo).
package OooOO0.OooO00o.OooO00o.OooO0OO;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

public class OooO00o {
    private final CompositeDisposable disposables = new CompositeDisposable();

    public void OooO0O0(Disposable disposable) {
        disposables.add(disposable);
    }

    public void OooO0Oo() {
        disposables.clear();
    }
}
