/*
 * Maps an id and a string value to a ResponseFactory, or null.
 */
package app.core.internal;

import androidx.annotation.Nullable;

public interface ResourceFinder {
    @Nullable
    ResponseFactory lookup(int id, String value);
}
