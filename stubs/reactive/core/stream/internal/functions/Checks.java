// Adapter to the served RxJava 3 (io.reactivex.rxjava3:rxjava, rxandroid): ObjectHelper.verifyPositive.
package reactive.core.stream.internal.functions;

import io.reactivex.rxjava3.internal.functions.ObjectHelper;

public final class Checks {
    private Checks() {
    }

    public static int requirePositive(int value, String name) {
        return ObjectHelper.verifyPositive(value, name);
    }
}
