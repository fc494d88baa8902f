/*
 * Runnable that disconnects the holder's API client, using a token built from the client's runtime
 * class name with a fixed suffix appended.
 */
package api.client.result;

import api.client.scope.Api;
import app.listeners.StringDecryptor;

public final class ReportRunnable implements Runnable {
  public final ClientHolder wrapper;

  public ReportRunnable(ClientHolder wrapper) {
    this.wrapper = wrapper;
  }

  @Override
  public final void run() {
    Api.Client logger = wrapper.clientManager.apiClient;
    logger.setTokenAndDisconnect(logger.getClass().getName().concat(StringDecryptor.decrypt("")));
  }
}
