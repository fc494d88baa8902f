package app.core.internal;

import java.util.Set;

public abstract class Evaluator {
    public abstract int evaluate(SuppressedTrackingFuture future);

    public abstract void collectKeys(SuppressedTrackingFuture future, Set set,
                                     Set set2);
}
