/*
 * Boolean flag guarded by the object's monitor: signal sets it once and wakes waiters, await
 * blocks until it is set, and consume reads and clears it for reuse.
 */
package app.core.internal;

public final class OneShotLatch {
   public final TimeSource owner;
   public boolean signaled;

   public OneShotLatch(TimeSource owner) {
      this.owner = owner;
   }

   public final synchronized void await() {
      boolean interrupted = false;

      // Interrupts do not end the wait; one is recorded and the thread's interrupt status is
      // restored after the signal arrives.
      while(!this.signaled) {
         try {
            this.wait();
         } catch (InterruptedException e) {
            interrupted = true;
         }
      }

      if (interrupted) {
         Thread.currentThread().interrupt();
      }

   }

   public final synchronized boolean consume() {
      boolean wasSignaled = this.signaled;
      this.signaled = false;
      return wasSignaled;
   }

   public final synchronized boolean signal() {
      boolean wasSignaled = this.signaled;
      if (wasSignaled) {
         return false;
      } else {
         this.signaled = true;
         this.notifyAll();
         return true;
      }
   }
}
