/*
 * Runnable that, when run, tells the wrapped connection manager its client has connected.
 */
package api.client.result;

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
