package app.core.internal;

public final class DelegateHolder implements Listener5  {
   public SessionRequest delegate;

   public DelegateHolder() {
   }

   public DelegateHolder(DelegateHolderToken token) {
      this();
   }
}
