/*
 * Abstract read-only view of a session record: subclasses supply a binder, count, flags, index,
 * volume and enabled state, plus author, path, subtitle, tag and title strings that may be null.
 */
package app.core.internal;

import android.os.IBinder;

import androidx.annotation.Nullable;

public abstract class ServiceSessionInfo {
    @Nullable
    public abstract String getAuthor();

    public abstract IBinder getBinder();

    public abstract int getCount();

    public abstract int getFlags();

    public abstract int getIndex();

    @Nullable
    public abstract String getPath();

    @Nullable
    public abstract String getSubtitle();

    @Nullable
    public abstract String getTag();

    @Nullable
    public abstract String getTitle();

    public abstract float getVolume();

    public abstract boolean isEnabled();
}
