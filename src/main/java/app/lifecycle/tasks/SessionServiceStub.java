/*
 * Abstract SessionService base on ReadyListener, built with a null string; VERSION is 0.
 */
package app.lifecycle.tasks;

public abstract class SessionServiceStub extends ReadyListener implements SessionService {
   public static final int VERSION;

   static {
      VERSION = 0;
   }

   protected SessionServiceStub() {
      super((String)null);
   }
}
