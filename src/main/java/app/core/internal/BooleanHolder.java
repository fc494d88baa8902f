/*
 * Mutable box for a nullable Boolean, read and written through its public field.
 */
package app.core.internal;

public final class BooleanHolder {
   public Boolean value;
}
