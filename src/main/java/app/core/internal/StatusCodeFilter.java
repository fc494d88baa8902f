/*
 * Accepts only status codes 0 through 3, shared through INSTANCE.
 */
package app.core.internal;

public final class StatusCodeFilter implements CodeFilter {

   public static final CodeFilter INSTANCE = new StatusCodeFilter();


   @Override
   public final boolean isValid(int code) {
      boolean accepted;
      // For example, 2 is accepted while 4 and -1 are rejected.
      if(code != 0 && code != 1 && code != 2 && code != 3) {
         accepted = false;
      } else {
         accepted = true;
      }

      return accepted;
   }
}
