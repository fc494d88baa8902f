/*
 * Describes an API call by the features it needs, whether those features are optional and a
 * feature version. Its Builder holds a result consumer and the same settings, and checks that the
 * consumer was set before wrapping them in a ClientCallbackWrapper.
 */
package api.client.result;

import helpers.checks.ParcelUtils;
import app.listeners.StringDecryptor;
import com.google.android.gms.common.Feature;
import tasks.core.TaskCompletionSource;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ApiMethod<A, ResultT> {
    @Nullable
    public final Feature[] features;
    public final boolean optional;
    public final int featureVersion;

    public ApiMethod(@Nullable Feature[] featureInfoArr, boolean z, int i) {
        this.features = featureInfoArr;
        // The optional flag can only be true when a feature array is given; with null features it
        // is false whatever z says.
        this.optional = featureInfoArr != null && z;
        this.featureVersion = i;
    }

    public static class Builder<A, ResultT> {
        public ResultConsumer<A, TaskCompletionSource<ResultT>> consumer;
        public Feature[] features;
        public boolean autoResolve = true;
        public int featureVersion = 0;

        @NonNull
        public ApiMethod<A, ResultT> build() {
            // A null consumer fails the argument check before anything is built; the builder
            // itself is passed along with its feature settings.
            ParcelUtils.checkArgument(this.consumer != null, StringDecryptor.decrypt(""));
            return new ClientCallbackWrapper(this, this.features, this.autoResolve, this.featureVersion);
        }
    }
}
