/*
 * Holds one nullable ViewGroup, fixed when the holder is created.
 */
package app.core.internal;

import android.view.ViewGroup;

import androidx.annotation.Nullable;

public final class ViewGroupHolder {
    @Nullable
    public final ViewGroup viewGroup;

    public ViewGroupHolder(@Nullable ViewGroup viewGroup) {
        this.viewGroup = viewGroup;
    }
}
