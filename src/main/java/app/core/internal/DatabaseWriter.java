package app.core.internal;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * DatabaseWriter opens the writable database on an executor and reports the result to a
 * callback.
 */
public final class DatabaseWriter {
	public final DatabaseHelper database;
	public final ListeningExecutor listeningExecutor;

	public DatabaseWriter(DatabaseHelper database, ListeningExecutor listeningExecutor) {
		this.database = database;
		this.listeningExecutor = listeningExecutor;
	}

	/**
	 * Opens the writable database and notifies the given handler when done.
	 */
	public void prepareDatabase(RequestHandler bd) {
		ListenableFuture f = listeningExecutor.submitCallable(database::getWritableDatabase);
		f.addListener(new FutureCallbackRunner(f, new ErrorLoggingCallback(bd)), listeningExecutor);
	}
}
