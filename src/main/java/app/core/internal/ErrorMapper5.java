/*
 * Turns a failure into a successful result: the Throwable is first reported through the session
 * context's ErrorReporter4, then matched to an integer code carried in a BundleWriter10, and
 * returned as an already completed future.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Objects;
import java.util.concurrent.TimeoutException;

public final class ErrorMapper5 implements ResultMapper3 {
   public final SessionImpl owner;

   public ErrorMapper5(SessionImpl owner) {
      this.owner = owner;
   }

   @Override
   public final ListenableFuture map(Object value) {
      SessionImpl session = this.owner;
      Throwable error = (Throwable)value;
      // Fails with NullPointerException before anything is reported if the owner session is
      // missing.
      Objects.requireNonNull(session);
      ErrorReporter4.reporterFor(session.context).report(error, StringDecryptor.decrypt(""));
      Object result;
      // Matching is by instanceof, so subclasses count too: a NumberFormatException, which extends
      // IllegalArgumentException, gets code 4. Any other type, checked or unchecked, falls through
      // to code 0.
      if (error instanceof SecurityException) {
         result = new BundleWriter10("", 2);
      } else if (error instanceof IllegalStateException) {
         result = new BundleWriter10("", 3);
      } else if (error instanceof IllegalArgumentException) {
         result = new BundleWriter10("", 4);
      } else if (error instanceof TimeoutException) {
         result = new BundleWriter10("", 5);
      } else {
         result = new BundleWriter10("", 0);
      }

      return FutureUtils.immediateFuture(result);
   }
}
