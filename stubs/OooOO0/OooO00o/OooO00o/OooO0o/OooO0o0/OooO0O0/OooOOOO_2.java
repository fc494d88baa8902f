// Adapter to the served RxJava 3 (io.reactivex.rxjava3:rxjava): Observable.timer(delay, unit, scheduler), then
// observeOn (OooO0OO), subscribeOn (OooO0oO) and subscribe(onNext, onError, onComplete) (OooO0Oo).
package OooOO0.OooO00o.OooO00o.OooO0o.OooO0o0.OooO0O0;

import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

public final class OooOOOO_2 {
    private final Observable<Long> observable;

    public OooOOOO_2(long delay, TimeUnit unit, OooOO0.OooO00o.OooO00o.OooO0O0.OooOOOO_2 scheduler) {
        this(Observable.timer(delay, unit, scheduler.scheduler));
    }

    private OooOOOO_2(Observable<Long> observable) {
        this.observable = observable;
    }

    public OooOOOO_2 OooO0OO(OooOO0.OooO00o.OooO00o.OooO0O0.OooOOOO_2 scheduler) {
        return new OooOOOO_2(observable.observeOn(scheduler.scheduler));
    }

    public OooOOOO_2 OooO0oO(OooOO0.OooO00o.OooO00o.OooO0O0.OooOOOO_2 scheduler) {
        return new OooOOOO_2(observable.subscribeOn(scheduler.scheduler));
    }

    public Disposable OooO0Oo(Consumer<Object> onNext, Consumer<? super Throwable> onError, Action onComplete) {
        return observable.subscribe(onNext::accept, onError, onComplete);
    }
}
