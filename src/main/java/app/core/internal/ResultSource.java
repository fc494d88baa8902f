package app.core.internal;

import androidx.annotation.Nullable;

public interface ResultSource {

    /**
     * Finds the result, or returns null.
     */
    @Nullable
    SettingsPayload findResult();
}
