/*
 * Subtype of DataSourceException that hands an optional cause and an integer error code to its
 * parent.
 */
package app.core.internal;

import androidx.annotation.Nullable;

public final class ParserException2 extends DataSourceException {
   public ParserException2(@Nullable Throwable cause, int errorCode) {
      super(cause, errorCode);
   }
}
