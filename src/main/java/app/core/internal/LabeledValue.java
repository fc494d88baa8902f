/*
 * Abstract pair of a name and a detail string, either of which may be null.
 */
package app.core.internal;

import androidx.annotation.Nullable;

public abstract class LabeledValue {

  @Nullable
  public abstract String getName();

  @Nullable
  public abstract String getDetail();
}
