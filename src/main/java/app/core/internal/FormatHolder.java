package app.core.internal;

import androidx.annotation.Nullable;

/** Holds the format a sample stream read last (first) and the DRM session that goes with it (second). */
public final class FormatHolder {
    @Nullable public ClientContext first;
    @Nullable public Object second;
}
