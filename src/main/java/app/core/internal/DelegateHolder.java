/*
 * Mutable holder for one SessionRequest. The token constructor ignores its argument.
 */
package app.core.internal;

public final class DelegateHolder implements Mutable  {
   public SessionRequest delegate;

   public DelegateHolder() {
   }

   public DelegateHolder(Object token) {
      this();
   }
}
