/*
 * Mutable holder for one Cursor field, null after either constructor.
 */
package app.loader;

import android.database.Cursor;

public final class CursorHolder {

    public Cursor cursor;

    public CursorHolder() {
        this.cursor = null;
    }

    public CursorHolder(Placeholder placeholder) {
    }

}
