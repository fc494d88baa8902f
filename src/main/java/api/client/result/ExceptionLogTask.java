/*
 * Runnable that applies a connection result to the manager registered under the dispatcher's
 * client key. On success it marks the dispatcher finished and requests the remote service. When an
 * account is required, it passes the dispatcher's account holder and scopes. Otherwise it passes
 * no account and the client's own required scopes. Failures go to the manager's
 * onConnectionFailed.
 */
package api.client.result;

import api.client.scope.Api;
import app.account.service.AccountAccessor;
import app.error.dialog.ConnectionResult;
import app.listeners.StringDecryptor;

import android.util.Log;

public final class ExceptionLogTask implements Runnable {
  public final ResultDispatcher dispatcher;
  public final ConnectionResult result;

  public ExceptionLogTask(ResultDispatcher dispatcher, ConnectionResult result) {
    this.dispatcher = dispatcher;
    this.result = result;
  }

  @Override
  public final void run() {
    ClientConnectionManager manager = dispatcher.manager.clientsByKey.get(dispatcher.clientKey);
    // A missing manager means nothing is reported, including for a failed result.
    if (manager == null) {
      return;
    }
    ConnectionResult result;
    if (this.result.isSuccess()) {
      this.dispatcher.finished = true;
      if (this.dispatcher.logger.isAccountRequired()) {
        ResultDispatcher dispatcher = this.dispatcher;
        if (dispatcher.finished) {
          AccountAccessor accountAccessor = dispatcher.clientHolder;
          if (accountAccessor != null) {
            dispatcher.logger.getRemoteService(accountAccessor, dispatcher.scopes);
          }
        }
        return;
      }
      try {
        Api.Client client = dispatcher.logger;
        client.getRemoteService(null, client.getRequiredScopes());
        return;
      } catch (SecurityException e) {
        Log.e(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), e);
        dispatcher.logger.setTokenAndDisconnect(StringDecryptor.decrypt(""));
        result = new ConnectionResult(10);
      }
    } else {
      result = this.result;
    }
    // Reached only for a failed input result or a caught SecurityException, because every success
    // path returns earlier.
    manager.onConnectionFailed(result, null);
  }
}
