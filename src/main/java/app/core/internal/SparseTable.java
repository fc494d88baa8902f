/*
 * Holds two integer ids and five SparseArray tables, each created empty in the constructor. It
 * also holds an optional callback and listener, which start null and can be assigned later.
 */
package app.core.internal;

import android.util.SparseArray;

import androidx.annotation.Nullable;

public final class SparseTable {
  public final int first;
  public final int second;
  public final SparseArray byKey;
  public final SparseArray byIndex;
  public final SparseArray byTag;
  public final SparseArray byType;
  public final SparseArray byName;
  @Nullable public TableCallback callback;
  @Nullable public SparseState listener;

  /**
   * typeId is stored in first and primitiveClassId in second.
   */
  public SparseTable(int typeId, int primitiveClassId) {
    this.first = typeId;
    this.second = primitiveClassId;
    this.byKey = new SparseArray<>();
    this.byIndex = new SparseArray<>();
    this.byTag = new SparseArray<>();
    this.byType = new SparseArray<>();
    this.byName = new SparseArray<>();
  }
}
