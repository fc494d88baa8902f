package app.core.internal;

import android.os.IInterface;

/** A reward item: what the user earns (its name) and how much of it (its count). */
public interface EventParams extends IInterface {
    String getName();

    int getCount();
}
