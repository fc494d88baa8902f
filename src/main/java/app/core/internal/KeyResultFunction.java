package app.core.internal;

import app.common.ResultPair;
import com.google.common.util.concurrent.ListenableFuture;

public final class KeyResultFunction implements ResultMapper3 {
    public static final KeyResultFunction INSTANCE = new KeyResultFunction();

    @Override
    public final ListenableFuture map(Object obj) {
        ResultPair resultPair = (ResultPair) obj;
        return resultPair == null ? PrimitiveFactoryHolder.immediateFuture(new ResultWrapper(null, -1)) : PrimitiveFactoryHolder.immediateFuture(new ResultWrapper(resultPair.value, resultPair.flags));
    }
}
