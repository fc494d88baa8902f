/*
 * Callback that casts a successful result to SQLiteDatabase and passes it to the handler. A
 * failure of the operation itself, or any exception thrown by the handler, is logged with a
 * decrypted prefix and the error message rather than rethrown.
 */
package app.core.internal;

import android.database.sqlite.SQLiteDatabase;

import app.listeners.StringDecryptor;

public final class DatabaseCallback implements ResultCallback9 {
  public final RequestHandler handler;

  public DatabaseCallback(RequestHandler handler) {
    this.handler = handler;
  }

  @Override
  public final void onFailure(Throwable e) {
    // String.valueOf turns a null message into the text "null", so concat never receives null.
    Logger3.error(StringDecryptor.decrypt("").concat(String.valueOf(e.getMessage())));
  }

  @Override
  public final void onSuccess(Object o) {
    SQLiteDatabase db = (SQLiteDatabase) o;
    try {
      handler.handle(db);
    } catch (Exception e) {
      Logger3.error(StringDecryptor.decrypt("").concat(String.valueOf(e.getMessage())));
    }
  }
}
