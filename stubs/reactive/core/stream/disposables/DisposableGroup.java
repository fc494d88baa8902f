// Adapter to the served RxJava 3 (io.reactivex.rxjava3:rxjava, rxandroid): a CompositeDisposable under the name DisposableGroup.
package reactive.core.stream.disposables;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

public final class DisposableGroup {
    private final CompositeDisposable group = new CompositeDisposable();

    public boolean add(Disposable disposable) {
        return group.add(disposable);
    }

    public void clear() {
        group.clear();
    }
}
