/*
 * Immutable holder for nine scalar settings and a SparseArray, all set once by the constructor.
 * The SparseArray is stored by reference, so later changes made through the caller's array are
 * visible here.
 */
package app.core.internal;

import android.util.SparseArray;

public final class SettingsHolder2 {
	public final int index;
	public final boolean enabled;
	public final int count;
	public final int offset;
	public final int size;
	public final int flags;
	public final int mode;
	public final int limit;
	public final int version;
	public final SparseArray values;

	public SettingsHolder2(int index, boolean enabled, int count, int offset, int size, int flags, int mode, int limit, int version, SparseArray values) {
		this.index = index;
		this.enabled = enabled;
		this.count = count;
		this.offset = offset;
		this.size = size;
		this.flags = flags;
		this.mode = mode;
		this.limit = limit;
		this.version = version;
		this.values = values;
	}
}
