/*
 * Runnable that reports the session to its callback through onSessionDone, unless the session's
 * done flag is already set when run executes. If the callback is null at that point, run throws
 * NullPointerException.
 */
package app.core.internal;

import java.util.Objects;

public final class SessionNotifyTask implements Runnable {

	public final DispatchSession session;

	@Override
	public final void run() {
		DispatchSession current = this.session;
		if (!current.done) {
			SourceCallback callback = current.callback;
			Objects.requireNonNull(callback);
			callback.onSessionDone(current);
		}
	}


	public SessionNotifyTask(DispatchSession session) {
		this.session = session;
	}

}
