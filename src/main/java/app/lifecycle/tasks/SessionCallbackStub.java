/*
 * Abstract SessionCallback base that hands ReadyListener a string taken from
 * StringDecryptor.decrypt.
 */
package app.lifecycle.tasks;

import app.listeners.StringDecryptor;

public abstract class SessionCallbackStub extends ReadyListener implements SessionCallback {
   public SessionCallbackStub() {
      super(StringDecryptor.decrypt(""));
   }
}
