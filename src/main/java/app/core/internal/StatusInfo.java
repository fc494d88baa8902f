/*
 * Immutable pair of a success flag and an accompanying message.
 */
package app.core.internal;

public final class StatusInfo {
   public final String message;
   public final boolean success;

   public StatusInfo(boolean success, String message) {
      this.success = success;
      this.message = message;
   }
}
