/*
 * Callback that takes two non-null values, the shape of an ApiMethod builder's consumer.
 */
package api.client.result;

import androidx.annotation.NonNull;

public interface ResultConsumer<T, U> {
    void accept(@NonNull T t, @NonNull U u);
}
