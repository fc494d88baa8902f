package app.core.internal;

import app.common.future.ResultFuture;

public interface KeyFactory3 {
    ResultFuture createKey();

    int getVersion();
}
