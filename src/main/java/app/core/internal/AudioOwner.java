package app.core.internal;

import android.content.Context;

/** The audio signal's owner: the context whose audio state AudioStateReader reads. */
public final class AudioOwner {
    public final Context context;

    public AudioOwner(Context context) {
        this.context = context;
    }
}
