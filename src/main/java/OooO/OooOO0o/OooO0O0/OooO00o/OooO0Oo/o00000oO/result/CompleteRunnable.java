package OooO.OooOO0o.OooO0O0.OooO00o.OooO0Oo.o00000oO.result;

public final class CompleteRunnable implements Runnable {
  public final ClientConnectionManager target;

  public CompleteRunnable(ClientConnectionManager target) {
    this.target = target;
  }

  @Override
  public final void run() {
    target.handleConnected();
  }
}
