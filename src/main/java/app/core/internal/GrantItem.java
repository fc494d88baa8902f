package app.core.internal;

import android.os.IInterface;

/** A custom template ad that a mediation adapter hands to its listener. */
public interface GrantItem extends IInterface {
}
