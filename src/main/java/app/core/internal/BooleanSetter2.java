/*
 * Callback passing its fixed flag to the result, which must be a Notifiable, via notifyFlagAlt.
 */
package app.core.internal;

public final class BooleanSetter2 implements ResultCallback2 {
   public final boolean enabled;

   public BooleanSetter2(boolean enabled) {
      this.enabled = enabled;
   }

   public final void onResult(Object target) {
      ((Notifiable)target).notifyFlagAlt(this.enabled);
   }
}
