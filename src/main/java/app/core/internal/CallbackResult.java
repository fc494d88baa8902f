package app.core.internal;

import androidx.annotation.Nullable;

public final class CallbackResult {
    public boolean consumed = false;

    @Nullable
    public final Object value;

    @Nullable
    public final CacheEntry error;

    @Nullable
    public final ApiException failure;

    public CallbackResult(@Nullable Object keyValue, @Nullable CacheEntry keyError) {
        this.value = keyValue;
        this.error = keyError;
        this.failure = null;
    }

    public CallbackResult(ApiException failure) {
        this.value = null;
        this.error = null;
        this.failure = failure;
    }
}
