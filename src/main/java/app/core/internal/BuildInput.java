package app.core.internal;

import androidx.annotation.Nullable;

/** The active-view state of an ad that is sent to its web view and reported: the last layout seen and flags. */
public final class BuildInput {
    public boolean enabled;
    public boolean active;
    public long timestamp;
    @Nullable public String clickUrl;
    @Nullable public LayoutEvent layout;
}
