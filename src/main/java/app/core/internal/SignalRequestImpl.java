package app.core.internal;

import android.os.IBinder;

import androidx.annotation.Nullable;

/** The overlay request SessionBinderBuilder builds: window binder, name, mode, scale, count and the signal (its tag). */
public final class SignalRequestImpl extends ServiceSessionInfo {
    public final IBinder binder;
    @Nullable
    public final String name;
    public final int mode;
    public final float scale;
    public final int count;
    @Nullable
    public final String signal;

    public SignalRequestImpl(IBinder binder, @Nullable String name, int mode, float scale, int count, @Nullable String signal) {
        this.binder = binder;
        this.name = name;
        this.mode = mode;
        this.scale = scale;
        this.count = count;
        this.signal = signal;
    }

    @Override
    public IBinder getBinder() {
        return binder;
    }

    @Nullable
    @Override
    public String getTitle() {
        return name;
    }

    @Override
    public int getCount() {
        return mode;
    }

    @Override
    public float getVolume() {
        return scale;
    }

    @Override
    public int getFlags() {
        return count;
    }

    @Nullable
    @Override
    public String getSubtitle() {
        return signal;
    }

    @Nullable
    @Override
    public String getAuthor() {
        return null;
    }

    @Override
    public int getIndex() {
        return 0;
    }

    @Nullable
    @Override
    public String getPath() {
        return null;
    }

    @Nullable
    @Override
    public String getTag() {
        return null;
    }

    @Override
    public boolean isEnabled() {
        return false;
    }
}
